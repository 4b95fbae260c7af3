/*
 * Passes the application to OppoSdk.AdsOppoApplication when the process starts, before any
 * activity exists.
 */
package cool.uuu;

import android.app.Application;

import talravo.smsPack.OppoSdk;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OppoSdk.AdsOppoApplication(this);
    }
}
