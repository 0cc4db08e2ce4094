/*
 * Robolectric tests of how SplashScreen acts on the answer to its remote ad-config request.
 * splash() swaps the activity's HTTP client before setup, so the POST is caught, counted, and its
 * RemoteConfigHandler kept in handler instead of going out. Each test then calls onSuccess or
 * onFailure on that handler by hand, often with config(), which edits the JSON fixture. after()
 * then runs the paused main looper forward and reads which activity the splash started.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.valvario.allinone.hdvideodownloader.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.ads.AdHelper;
import app.ads.RemoteConfigHandler;

/** The splash after the config answer: routing, redirect and update, unsuccessful answers. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Set by the post override in splash(), so it always holds the handler of the newest request.
     */
    RemoteConfigHandler handler;
    /**
     * JUnit makes a new test instance per method, so this counts POSTs from 0 within one test.
     */
    int requests;

    @Before
    public void reset() {
        // AdHelper keeps these in static fields, which outlive a test in the same JVM; clearing
        // them keeps one test's setup out of the next.
        AdHelper.instance = null;
        AdHelper.sharedPrefs = null;
    }

    /** A splash whose config request is held, so the test gives the answer. */
    SplashScreen splash() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        // Must be in place before setup() creates the activity, which sends the request; the
        // override never answers, so the splash waits for the test.
        controller.get().httpClient = new AsyncHttpClient() {
            @Override
            public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
                // Fails the test if the splash posts anywhere but the config endpoint.
                assertEquals("https://adconfig.example/ad_service/get_config.php", url);
                handler = (RemoteConfigHandler) responseHandler;
                requests++;
                return null;
            }
        };
        return controller.setup().get();
    }

    /** The shipped config with some fields changed (a null value drops the field). */
    static JSONObject config(String... changes) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/data/adconfig.example/ad_service/com.valvario.allinone.hdvideodownloader.json"))));
        JSONObject data = json.getJSONArray("data").getJSONObject(0);
        // Changes come as name/value pairs, so their count must be even; for example,
        // config("VPN_on", "on") sets VPN_on to "on" in the first data element only.
        for (int i = 0; i < changes.length; i += 2) {
            data.put(changes[i], changes[i + 1]);
        }
        return json;
    }

    static Intent after(SplashScreen splash, int seconds) {
        // Steps the paused main looper 100 ms at a time, 10 steps per second (5 seconds is 50
        // steps), so delayed posts run in order. getNextStartedActivity removes what it returns,
        // so a later call sees only newer starts, or null.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void routesByVpnOnAndCheckAdSplash() throws Exception {
        // Rows are VPN_on, check_ad_splash, am_openAd and the expected target; only VPN_on "on"
        // gives First0, whatever the other two hold.
        String[][] cases = {
                {"off", "admob", "stand-in-app-open", "First1"}, {"off", "appopen", "stand-in-app-open", "First1"},
                {"off", "off", "stand-in-app-open", "First1"}, {"", "admob", "stand-in-app-open", "First1"},
                {"", "other", "stand-in-app-open", "First1"}, {"off", "appopen", "", "First1"},
                {"on", "admob", "stand-in-app-open", "First0"}, {"on", "appopen", "stand-in-app-open", "First0"},
                {"on", "appopen", "", "First0"}, {"on", "other", "stand-in-app-open", "First0"}};
        for (String[] c : cases) {
            SplashScreen splash = splash();
            handler.onSuccess(200, null, config("VPN_on", c[0], "check_ad_splash", c[1], "am_openAd", c[2]));
            assertNull(String.join(",", c), after(splash, 2));
            Intent next = after(splash, 5);
            // For a class in the app's package, the short name is ".activity.First1", which the
            // replace turns into "First1".
            assertEquals(String.join(",", c), c[3], next.getComponent().getShortClassName().replace(".activity.", ""));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void redirectAndUpdateShowTheInstallDialogAndStay() throws Exception {
        // Rows are switch field, its value, a second field, its value, and the package that the
        // install link must name.
        String[][] cases = {
                {"app_redirectOtherAppStatus", "1", "app_newPackageName", "com.example.newapp", "com.example.newapp"},
                {"app_updateAppDialogStatus", "1", "app_versionCode", "2", "com.valvario.allinone.hdvideodownloader"}};
        for (String[] c : cases) {
            SplashScreen splash = splash();
            handler.onSuccess(200, null, config(c[0], c[1], c[2], c[3]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Install our new app now and enjoy", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
            dialog.findViewById(R.id.txtUpdate).performClick();
            // The click starts an activity whose data URI ends with "id=" plus that package.
            assertTrue(shadowOf(splash).getNextStartedActivity().getData().toString().endsWith("id=" + c[4]));
            // While the dialog is up, the splash starts nothing, even after 5 seconds.
            assertNull(after(splash, 5));
        }
        // The installed version (1) is not below app_versionCode 1: no dialog, the splash goes on.
        SplashScreen splash = splash();
        handler.onSuccess(200, null, config("app_updateAppDialogStatus", "1", "app_versionCode", "1"));
        assertEquals(First1.class.getName(), after(splash, 5).getComponent().getClassName());
    }

    @Test
    public void unsuccessfulOrIncompleteConfigGoesOnWithoutNeedInternet() throws Exception {
        SplashScreen splash = splash();
        // A success of 0 carries no data, yet without need_internet the splash still goes to
        // First1.
        handler.onSuccess(200, null, new JSONObject("{\"success\":0}"));
        assertEquals(First1.class.getName(), after(splash, 5).getComponent().getClassName());

        // A failed request: no answer, or an error status with a text body.
        splash = splash();
        // The cast selects the onFailure overload that takes a JSON body; status 0 with a null
        // body means no answer at all.
        handler.onFailure(0, null, new java.io.IOException("refused"), (JSONObject) null);
        assertEquals(First1.class.getName(), after(splash, 5).getComponent().getClassName());
        splash = splash();
        handler.onFailure(500, null, "Internal Server Error", new java.io.IOException("500"));
        assertEquals(First1.class.getName(), after(splash, 5).getComponent().getClassName());

        JSONObject incomplete = config();
        // Without VPN_on, the config routes to First1, the same as VPN_on "off".
        incomplete.getJSONArray("data").getJSONObject(0).remove("VPN_on");
        splash = splash();
        handler.onSuccess(200, null, incomplete);
        assertEquals(First1.class.getName(), after(splash, 5).getComponent().getClassName());
    }

    @Test
    public void withNeedInternetTheRetryDialogShowsOfflineAndRetryAsksAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written before splash() so the splash finds need_internet set from creation on.
        app.getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        SplashScreen splash = splash();
        // Kept before any answer, so they can be compared with what the retry creates.
        Dialog retry = handler.dialog;
        RemoteConfigHandler first = handler;
        handler.onSuccess(200, null, new JSONObject("{\"success\":0}"));

        // With no active network, nothing starts within 2 seconds and the retry dialog stays
        // shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(after(splash, 2));
        assertTrue(retry.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // With Wi-Fi connected, the click closes the dialog and sends a second POST through a new
        // handler, which keeps the first handler's callback.
        retry.findViewById(R.id.retry_buttton).performClick();
        assertFalse(retry.isShowing());
        assertEquals(2, requests);
        assertSame(first.callback, handler.callback);
    }
}
