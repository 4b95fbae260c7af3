/*
 * Fetches two ad switches, otherAd and autoOtherAd, as JSON on a background thread into volatile
 * static fields that the getters can read from any thread. setShow logs a shown channel
 * interstitial and, in debug mode, toasts it on the activity init stored, so init must run first.
 */
package talravo.smsPack;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cool.uuu.R;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class FileDown {

    public static boolean toolDebug = false;

    private static Activity m_acty;
    private static volatile boolean otherAd = false;
    private static volatile boolean autoOtherAd = false;
    private final static String TAG = "FileDown";

    // Until the switches arrive from the game's server, and when they can't be had, both are off.
    public static void init(Activity activity, String appId, String channel, int[] res, boolean debug) {
        m_acty = activity;
        toolDebug = debug;
        otherAd = false;
        autoOtherAd = false;
        // The resource text and the ids are joined with no separator, so appId 21 and channel oppo
        // give the resource text followed by 21/oppo.
        final String url = activity.getString(R.string.file_down_url) + appId + "/" + channel;
        // Every call resets both switches and starts its own fetch, so calling init again
        // refetches them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                    // The \\A delimiter makes the whole body one token; an empty body throws here
                    // and leaves both switches off.
                    JSONObject json = new JSONObject(in.useDelimiter("\\A").next());
                    // optInt gives 0 for a missing key, so an absent switch is off and any
                    // positive number turns it on.
                    otherAd = json.optInt("otherAd") > 0;
                    autoOtherAd = json.optInt("autoOtherAd") > 0;
                    Log.d(TAG, "switches " + json);
                } catch (Exception e) {
                    Log.w(TAG, "no switches from " + url, e);
                }
            }
        }).start();
    }

    public static boolean getOtherAd() {
        return otherAd;
    }

    public static boolean getAutoOtherAd() {
        return autoOtherAd;
    }

    public static void setShow() {
        Log.d(TAG, "channel interstitial shown");
        if (toolDebug)
            Toast.makeText(m_acty, "渠道插屏已展示", Toast.LENGTH_SHORT).show();
    }
}
