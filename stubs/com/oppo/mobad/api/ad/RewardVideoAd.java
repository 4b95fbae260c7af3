// Stand-in for the OPPO ad SDK's reward video: logs what it is asked.
package com.oppo.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    public final Context context;
    private final IRewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        Log.d("RewardVideoAd", "new " + posId + " " + context);
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        loaded = MobAdManager.getInstance().started;
        Log.d("RewardVideoAd", "loadAd " + loaded);
        // Answers synchronously inside loadAd, and showAd plays nothing; the real SDK loads over
        // the network and reports later.
        if (loaded) listener.onAdSuccess();
        else listener.onAdFailed("ad manager not started");
    }

    public void showAd() {
        Log.d("RewardVideoAd", "showAd " + loaded);
        if (!loaded) {
            listener.onVideoPlayError("not loaded");
            return;
        }
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
    }

    public void destroyAd() {
        Log.d("RewardVideoAd", "destroyAd");
    }
}
