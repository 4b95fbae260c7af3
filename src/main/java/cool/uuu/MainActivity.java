/*
 * Starts the SDK setup through SDKHelper.init when the screen is created, and hands the back key
 * to OppoSdk.OppoEixt.
 */
package cool.uuu;

import android.app.Activity;
import android.os.Bundle;

import talravo.smsPack.OppoSdk;
import talravo.smsPack.SDKHelper;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKHelper.init(this);
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so leaving the screen is up to OppoEixt.
        OppoSdk.OppoEixt();
    }
}
