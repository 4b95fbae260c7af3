// Stand-in for the OPPO ad SDK's interstitial listener.
package com.oppo.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdClick();
    void onAdFailed(String errMsg);
    void onAdShow();
    void onAdClose();
    void onAdReady();
}
