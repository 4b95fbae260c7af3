// Stand-in for the OPPO ad SDK's manager: ads load only while it is started.
package com.oppo.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();
    public boolean started;
    public Context context;

    public static MobAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitParams params) {
        Log.d("MobAdManager", "init " + appId);
        started = true;
    }

    public void exit(Context context) {
        Log.d("MobAdManager", "exit " + context);
        this.context = context;
        started = false;
    }
}
