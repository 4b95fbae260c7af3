// Stand-in for the third-party ad network's entry: logs what it is asked.
package talravo.smsPack;

import android.util.Log;

public class DiSanFang_Ads {
    public static void bannerSet(int state, int position) {
        Log.d("DiSanFang_Ads", "bannerSet " + state + " " + position);
    }

    public static void chaPingShow() {
        Log.d("DiSanFang_Ads", "chaPingShow");
    }
}
