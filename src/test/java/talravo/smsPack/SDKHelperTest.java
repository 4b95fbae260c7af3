/*
 * Robolectric tests that launch App and MainActivity against the stub SDKs and judge what happened
 * from the stubs' log entries, read back per tag. A local HttpServer plays the switch server;
 * where none runs, the fetch fails and FileDown keeps both switches off. The fetch runs on its own
 * thread, so tests poll with within5s, and launch resets OppoSdk's static fields because they
 * outlive a test.
 */
package talravo.smsPack;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;

import com.oppo.mobad.api.MobAdManager;
import com.sun.net.httpserver.HttpServer;

import cool.uuu.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.security.Permission;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {
    private HttpServer server;

    // Plays the game's switch server where file_down_url points.
    private void serve(String json) throws Exception {
        // Port 18021 and the /21/oppo path must match the URL FileDown builds; binding fails if
        // the port is still held.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18021), 0);
        server.createContext("/21/oppo", ex -> {
            // The length counts chars, which equals the bytes written only because these bodies
            // are ASCII.
            ex.sendResponseHeaders(200, json.length());
            ex.getResponseBody().write(json.getBytes());
            ex.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Tests that serve nothing leave server null; stop(0) frees the port at once for the next
        // test.
        if (server != null) server.stop(0);
    }

    // Launches App and MainActivity, after resetting what earlier tests left in static fields.
    private static MainActivity launch() {
        OppoSdk.isInit = false;
        OppoSdk.INTERSTITIAL_POS_ID = "0";
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns every message logged under the tag so far, each followed by a newline, so tests can
     * match exact call sequences.
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
        return text.toString();
    }

    /**
     * Polls every 20 ms up to 250 times, about 5 s, then checks once more so a condition met after
     * the last sleep still counts.
     */
    private static boolean within5s(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        return condition.getAsBoolean();
    }

    @Test
    public void launchStartsAllAndBackKeyLeavesOnceGameCenterConfirms() throws Exception {
        serve("{\"otherAd\":1}");
        MainActivity a = launch();
        assertEquals("init\n", log("GameCenterSDK"));
        assertTrue(MobAdManager.getInstance().started);
        assertTrue(within5s(FileDown::getOtherAd));
        SDKHelper.SDK_init(a, "28068");
        int[] status = {-1};
        // Turns System.exit into a SecurityException that records the status; the empty
        // checkPermission lets finally remove the manager again.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException();
            }
        });
        try {
            a.onBackPressed();
            // Reached only if the back key returns without calling System.exit.
            fail();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
        assertFalse(MobAdManager.getInstance().started);
        assertSame(a, MobAdManager.getInstance().context);
        assertTrue(log("InterstitialAd").endsWith("destroyAd\n"));
        assertEquals("exitGameProcess\n", log("AppUtil"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherAdOnGoesThirdPartyForIntersAndBanner() throws Exception {
        serve("{\"otherAd\":1,\"autoOtherAd\":0}");
        MainActivity a = launch();
        assertTrue(within5s(FileDown::getOtherAd));
        SDKHelper.SDK_init(a, "28068");
        SDKHelper.showInters();
        // With otherAd on, the interstitial goes to the third party, and the channel ad created by
        // SDK_init is neither loaded nor shown.
        assertEquals("chaPingShow\n", log("DiSanFang_Ads"));
        assertEquals("new 28068\n", log("InterstitialAd"));
        SDKHelper.setBanner(SDKHelper.Banner_Display, SDKHelper.show_Top);
        // The third-party banner call comes after setBanner returns, so it is absent at first and
        // then polled for.
        assertFalse(log("DiSanFang_Ads").contains("bannerSet"));
        assertTrue(within5s(() -> log("DiSanFang_Ads").contains("bannerSet 2 1")));
    }

    @Test
    public void noSwitchServerShowsChannelAdsOnly() throws Exception {
        // No server runs, so the fetch fails and both switches stay off.
        MainActivity a = launch();
        SDKHelper.SDK_init(a, "28068");
        SDKHelper.showInters();
        assertEquals("new 28068\nloadAd\nshowAd\n", log("InterstitialAd"));
        assertTrue(log("FileDown").contains("channel interstitial shown"));
        SDKHelper.setBanner(SDKHelper.Banner_Display, SDKHelper.show_Top);
        // Gives any delayed third-party banner call time to appear before checking that none was
        // made.
        Thread.sleep(3500);
        assertEquals("", log("DiSanFang_Ads"));
    }

    @Test
    public void channelFailureFallsBackOnlyWithAutoOtherAd() throws Exception {
        MainActivity a = launch();
        SDKHelper.SDK_init(a, "28068");
        // Stopping the stub manager makes the next loadAd report onAdFailed.
        MobAdManager.getInstance().exit(a);
        SDKHelper.showInters();
        assertTrue(log("ChaPing").contains("onAdFailed"));
        assertEquals("", log("DiSanFang_Ads"));
        // Until now autoOtherAd was off, so the channel failure did not fall back; init below
        // refetches the switches from this server.
        serve("{\"otherAd\":0,\"autoOtherAd\":1}");
        SDKHelper.init(a);
        assertTrue(within5s(FileDown::getAutoOtherAd));
        SDKHelper.showInters();
        // There is exactly one third-party show, so the failed channel load now falls back.
        assertEquals("chaPingShow\n", log("DiSanFang_Ads"));
    }

    @Test
    public void sdkInitSkipsNullAndZeroAndPrefersStoredId() {
        MainActivity a = launch();
        SDKHelper.SDK_init(a, null);
        SDKHelper.SDK_init(a, "0");
        // Both null and "0" leave OppoSdk uninitialized.
        assertFalse(OppoSdk.isInit);
        OppoSdk.INTERSTITIAL_POS_ID = "777";
        SDKHelper.SDK_init(a, "28068");
        assertTrue(OppoSdk.isInit);
        // A stored position id wins over the argument.
        assertEquals("new 777\n", log("InterstitialAd"));
    }

    @Test
    public void oppoApplicationStartsGameCenterOnly() {
        // Clears the started flag and the log entries left by earlier tests, so only
        // OppoApplication's effects count.
        MobAdManager.getInstance().exit(null);
        ShadowLog.reset();
        OppoSdk.OppoApplication(RuntimeEnvironment.getApplication());
        assertEquals("init\n", log("GameCenterSDK"));
        assertFalse(MobAdManager.getInstance().started);
    }

    @Test
    public void rewardVideoPlaysWithActivityAndFailsQuietlyWithoutAdManager() {
        MainActivity a = launch();
        SDKHelper.SDK_init(a, "28068");
        OppoSdk.ShiPinInit();
        assertSame(a, OppoSdk.mRewardVideoAd.context);
        OppoSdk.shiPinPlayVideo();
        OppoSdk.ShiPinDestroyVideo();
        // With the manager started, the video loads, plays and is destroyed in that order.
        assertTrue(log("RewardVideoAd").endsWith("loadAd true\nshowAd true\ndestroyAd\n"));
        MobAdManager.getInstance().exit(a);
        OppoSdk.ShiPinInit();
        OppoSdk.shiPinPlayVideo();
        // After exit, load and show fail through the listener without throwing out of OppoSdk.
        assertTrue(log("RewardVideoAd").endsWith("loadAd false\nshowAd false\n"));
    }

    @Test
    public void channelBannerIsPutOnActivityLoadedAndReleased() {
        MainActivity a = launch();
        SDKHelper.SDK_init(a, "28068");
        OppoSdk.BannerInit();
        OppoSdk.BannerShow();
        ViewGroup content = a.findViewById(android.R.id.content);
        assertEquals("Banner", ((TextView) content.getChildAt(0)).getText().toString());
        OppoSdk.BannerDestroyOut();
        // The banner is built with 28069, not the id passed to SDK_init, and it loads because the
        // manager is started.
        assertEquals("new 28069\nloadAd loaded\ndestroyAd\n", log("BannerAd"));
    }
}
