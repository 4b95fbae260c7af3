// Stand-in for the OPPO game-center SDK's AppUtil: only logs.
package com.nearme.game.sdk.common.util;

import android.content.Context;
import android.util.Log;

public class AppUtil {
    public static void exitGameProcess(Context context) {
        Log.d("AppUtil", "exitGameProcess");
    }
}
