// Stand-in for the OPPO ad SDK's interstitial: logs what it is asked.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        Log.d("InterstitialAd", "new " + posId);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("InterstitialAd", "loadAd");
        // Calls back synchronously inside loadAd; the real SDK reports after loading over the
        // network.
        if (MobAdManager.getInstance().started) listener.onAdReady();
        else listener.onAdFailed("ad manager not started");
    }

    public void showAd() {
        Log.d("InterstitialAd", "showAd");
        listener.onAdShow();
    }

    public void destroyAd() {
        Log.d("InterstitialAd", "destroyAd");
    }
}
