// Stand-in for the OPPO ad SDK's banner: a solid strip that says "Banner".
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.oppo.mobad.api.MobAdManager;

public class BannerAd {
    private final TextView view;

    public BannerAd(Activity activity, String posId) {
        Log.d("BannerAd", "new " + posId);
        view = new TextView(activity);
        view.setText("Banner");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLUE);
    }

    public View getAdView() {
        return view;
    }

    public void loadAd() {
        // Fetches nothing and calls nothing back, unlike the real SDK; it only logs.
        Log.d("BannerAd", "loadAd " + (MobAdManager.getInstance().started ? "loaded" : "failed"));
    }

    public void destroyAd() {
        Log.d("BannerAd", "destroyAd");
    }
}
