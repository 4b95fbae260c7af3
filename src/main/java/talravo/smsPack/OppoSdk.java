/*
 * Routes game exit and OPPO ads through static calls that share one Activity and Context. The
 * Application hooks register the game center with appSecret, and AdsOppoApplication also registers
 * the ad manager with APP_ID. OppoSdkInit then stores the activity, records the interstitial
 * position id and builds the interstitial on the UI thread. ChaPingShow only requests a load: the
 * listener shows the ad when onAdReady fires, and on failure hands off to
 * SDKHelper.showAutoOtherAd. Banner and reward-video objects are built by their own Init methods,
 * which must run before their load or show methods.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

import java.util.Timer;
import java.util.TimerTask;

public class OppoSdk {

    /**
     * Set only when OppoSdkInit gets a non-null id; until then ChaPingShow returns without doing
     * anything.
     */
    public static boolean isInit = false;
    //oppo
    public final static String appSecret = "YOUR_APP_SECRET";
    public final static String APP_ID = "YOUR_APP_ID";

    public final static String SPLASH_POS_ID = "28067"; //开屏
    /**
     * Starts as "0" and is replaced by the id given to OppoSdkInit; SDKHelper reads "0" as no
     * channel interstitial configured.
     */
    public  static String INTERSTITIAL_POS_ID = "0"; //插屏
    public final static String BANNER_POS_ID = "28069"; //横幅
    public final static String REWARD_VIDEO_POS_ID = "28070"; //激励视频

    /**
     * Both fields hold the activity passed to OppoSdkInit, and every ad constructor and UI-thread
     * post here reads them, so OppoSdkInit has to run first.
     */
    public static Activity m_acty;
    public static Context m_contexts;

    //OPPOSDK
    public static void OppoSdkInit(Activity activity, String iban_id) {
        m_acty = activity;
        m_contexts = activity;
        // With a null id the activity is still stored, so exit and banners can use it, but isInit
        // stays false and no interstitial is built.
        if (iban_id == null) return;
        isInit = true;
        INTERSTITIAL_POS_ID = iban_id;
        m_acty.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChaPingInit();
            }
        });
    }

    public static void OppoApplication(Application application) {
        GameCenterSDK.init(appSecret, application);
    }

    public static void OppoEixt() {
        // Cleanup runs only when the game center calls exitGame, in this order: ad manager exit,
        // interstitial destroy, process exit, finish, and then System.exit(0) ends the VM.
        GameCenterSDK.getInstance().onExit(SDKHelper.instance, new GameExitCallback() {
            @Override
            public void exitGame() {
                AdsOppoEixt(); //退出广告
                ChaPingonDestroyOut();//插屏看是否要销毁
                AppUtil.exitGameProcess(SDKHelper.instance);
                SDKHelper.instance.finish();
                System.exit(0);
            }
        });
    }

    //oppo广告
    public static void AdsOppoApplication(Application application) {
        // game center sdk初始化
        GameCenterSDK.init(appSecret, application);
        //广告初始化
        InitParams initParams = new InitParams.Builder().setDebug(false).build();
        // Debug logging is off; AdsOppoEixt later releases this manager using m_contexts.
        MobAdManager.getInstance().init(application, APP_ID, initParams);
    }

    public static void AdsOppoEixt() {
        MobAdManager.getInstance().exit(m_contexts);
    }

    /********************插屏使用***********************/
    private static InterstitialAd mInterstitialAd;
    private final static String TAG_ChaPing = "ChaPing";

    /**
     * Each call replaces mInterstitialAd with a new object. Because the listener shows the ad as
     * soon as it is ready, a load request from ChaPingShow is all that is needed to display it.
     */
    public static void ChaPingInit() {
        //插屏广告代码
        // 1、创建InterstitialAd对象
        mInterstitialAd = new InterstitialAd(m_acty, INTERSTITIAL_POS_ID);
        // 2、设置广告事件监听
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG_ChaPing, "onAdClick");
            }

            @Override
            public void onAdFailed(String errMsg) {
                // A null message is logged as an empty string.
                Log.d(TAG_ChaPing, "onAdFailed:errMsg=" + (errMsg == null ? "" : errMsg));
                // Falls back to a third-party interstitial, which SDKHelper shows only when
                // FileDown.getAutoOtherAd() is true.
                SDKHelper.showAutoOtherAd();
                // The toast appears only when FileDown.toolDebug is set.
                if (FileDown.toolDebug)
                    Toast.makeText(m_acty, "渠道插屏展示失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG_ChaPing, "onAdShow");

            }

            @Override
            public void onAdClose() {
                Log.d(TAG_ChaPing, "onAdClose");
            }

            @Override
            public void onAdReady() {
                Log.d(TAG_ChaPing, "onAdReady");
                // 准备好了，展示广告;
                mInterstitialAd.showAd();
                // FileDown.setShow is called after every channel interstitial shown here.
                FileDown.setShow();
            }
        });
    }

    public static void ChaPingShow() {
        // Guards the load, because mInterstitialAd is built only when OppoSdkInit received a
        // non-null id.
        if (!isInit) return;
        m_acty.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception from loadAd is printed and swallowed, so a failed request does not
                // end the UI-thread task.
                try {
                    mInterstitialAd.loadAd();  //请求插屏广告
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void ChaPingonDestroyOut() {
        // The null check lets exit run even when no interstitial was ever built.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
    }

    /******************** 横幅使用 ***********************/
    private static BannerAd mBannerAd;
    private final static String TAG_Banner = "Banner";

    public static void BannerInit() {
        mBannerAd = new BannerAd(m_acty, BANNER_POS_ID);
        // Adds the banner at the bottom, full width and as tall as the ad view; each call adds
        // another view.
        m_acty.addContentView(mBannerAd.getAdView(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void BannerShow() {
        // Reads mBannerAd directly, so BannerInit must have run.
        mBannerAd.loadAd();
    }

    public static void BannerDestroyOut() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }
    }

    /******************* 视屏广告使用 ***********************/
    public static RewardVideoAd mRewardVideoAd;

    public static void ShiPinInit() {
        //激励视频代码
        mRewardVideoAd = new RewardVideoAd(m_contexts, REWARD_VIDEO_POS_ID, new IRewardVideoAdListener() {

            @Override
            public void onAdSuccess() {

            }

            @Override
            public void onAdFailed(String errMsg) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayError(String errMsg) {
            }

            @Override
            public void onVideoPlayComplete() {
                // 播放完成后延时4秒
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                    }
                }, 1000 * 4);
            }

            @Override
            public void onVideoPlayClose(long playTime) {
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {
            }

            @Override
            public void onAdClick(long playTime) {

            }
        });
        ShiPinLoadVideo();
    }

    public static void ShiPinDestroyVideo() {
        // Requires ShiPinInit to have built mRewardVideoAd.
        mRewardVideoAd.destroyAd();
    }

    public static void ShiPinLoadVideo() {
        // Each load request waits at most 3000 ms for an ad.
        RewardVideoAdParams params = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(params);
    }

    public static void shiPinPlayVideo() {
        m_acty.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception from showAd, including one raised when ShiPinInit never ran, is
                // printed and swallowed.
                try {
                    mRewardVideoAd.showAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
