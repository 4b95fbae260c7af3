// Stand-in for the OPPO game-center SDK: logs what it is asked.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static GameCenterSDK instance;

    public static void init(String secret, Context context) {
        Log.d("GameCenterSDK", "init");
        instance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.d("GameCenterSDK", "onExit");
        callback.exitGame();
    }
}
