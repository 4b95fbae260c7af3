// Stand-in for the OPPO ad SDK's reward-video listener.
package com.oppo.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();
    void onAdFailed(String errMsg);
    void onVideoPlayStart();
    void onVideoPlayError(String errMsg);
    void onVideoPlayComplete();
    void onVideoPlayClose(long playTime);
    void onLandingPageOpen();
    void onLandingPageClose();
    void onAdClick(long playTime);
}
