/*
 * Lets the game request banners and interstitials, choosing between third-party ads in
 * DiSanFang_Ads and the OPPO channel ads in OppoSdk based on FileDown flags. init stores the
 * activity, which OppoSdk.OppoEixt also uses, and hands res to FileDown.init. SDK_init picks the
 * interstitial id and starts OppoSdk only when a real id is present.
 */
package talravo.smsPack;

import android.app.Activity;

import cool.uuu.R;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {

    public static final boolean WHITEPACK = false;

    /**
     * OppoSdk.OppoEixt reads this, so init must run before exit.
     */
    static Activity instance;

    public static String INTER_ID = "0";

    public static void init(Activity activity) {
        instance = activity;
        // Copies the id once; later changes to OppoSdk.INTERSTITIAL_POS_ID do not update it.
        INTER_ID = OppoSdk.INTERSTITIAL_POS_ID;
        FileDown.init(instance, "21", "oppo", res,false);
    }

    public static void SDK_init(Activity activity, String iban_id) {
        // An id already set on OppoSdk overrides the argument: with "123" stored and "456" passed,
        // OppoSdkInit receives "123".
        if(!OppoSdk.INTERSTITIAL_POS_ID.equals("0"))
            iban_id = OppoSdk.INTERSTITIAL_POS_ID;
        // A null or "0" id leaves OppoSdk uninitialised, so channel interstitial requests return
        // early.
        if(iban_id == null) return;
        if (iban_id.equals("0")) return;
        OppoSdk.OppoSdkInit(activity,iban_id);
    }

    //横幅
    public static final int Banner_Init = 0;
    public static final int Banner_Remove = 1;
    public static final int Banner_Display = 2;
    public static final int Banner_Hide = 3;
    public static final int show_Down = 0;
    public static final int show_Top = 1;
    public static final int landscape = 0;
    public static final int portrait = 1;

    /**
     * Three layout ids, then five view ids and a trailing 0, passed unchanged to FileDown.init.
     */
    public static int[] res = {R.layout.closeview_oppo,
            R.layout.closeview_vivo,
            R.layout.closeview_xiaomi,
            R.id.jump,
            R.id.jump3,
            R.id.jump1,
            R.id.close,R.id.down,
            0
    };

    // 延时3秒后设置第三方横幅
    public static void setBanner(final int _state, final int _position) {

        // Each call creates its own Timer, fires once after 3000 ms and then cancels it. getOtherAd
        // is checked at that point, on the timer thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                           public void run() {
                               timer.cancel();
                               if (FileDown.getOtherAd()) {
                                   DiSanFang_Ads.bannerSet(_state, _position);
                               }
                           }
                       }, 1000 * 3
        );

    }


    public static void showInters() {
        // Third-party ads take priority whenever getOtherAd is true; the channel ad is used only
        // otherwise.
        if (FileDown.getOtherAd()) {
            //优先显示第三方插屏
            DiSanFang_Ads.chaPingShow();
        } else {
            //第三方插屏为零，显示渠道插屏广告
            showChannel();
        }
    }

    public static void showChannel() {
        OppoSdk.ChaPingShow();
    }


    public static void showAutoOtherAd(){
        // Used as the fallback when the channel interstitial fails, and gated by its own FileDown
        // flag.
        if(FileDown.getAutoOtherAd()){
            DiSanFang_Ads.chaPingShow();
        }
    }
}
