package com.valvario.allinone.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The process lifecycle outlives a test here: each test leaves the app, as a process would end. */
    @After
    public void leaveTheApp() {
        AppStart.leave();
    }

    @Test
    public void launcherFetchesTheConfigAndEndsOnFirst1WithThePrivacyDialog() throws Exception {
        AdHelper.nativeAds.clear();
        List<Activity> screens = AppStart.run(8, false);

        assertEquals(SplashScreen.class, screens.get(0).getClass());
        assertEquals(First1.class, screens.get(screens.size() - 1).getClass());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The config the server holds for this package is stored, with need_internet off.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("US,DE,JP", app.getSharedPreferences(app.getPackageName(), 0).getString("VPN_Country", ""));
        assertFalse(app.getSharedPreferences("ad_pref", 0).getBoolean("need_internet", true));
        // The splash loaded the interstitial it then showed, and native ads for the screens.
        assertEquals("stand-in-interstitial", AdHelper.interstitialId);
        assertFalse(AdHelper.nativeAds.isEmpty());
    }

    @Test
    public void appOpenAdWithTheConfiguredUnitShowsOnAReturnAndIsLoadedAgain() throws Exception {
        AppStart.run(8, false);
        Context app = RuntimeEnvironment.getApplication();
        AppOpenManager manager = null;
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) {
                manager = (AppOpenManager) callbacks;
            }
        }
        // The first return loads the unit the config holds (at the first start it was not stored yet).
        ActivityController<?> screen = AppStart.opened.get(AppStart.opened.size() - 1);
        AppStart.leave();
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
        f.h.b.a.a.v.a loaded = manager.appOpenAd;
        assertEquals("AppOpenAd(stand-in-app-open, orientation 1)", String.valueOf(loaded));

        // The next return shows it on the screen, and once it is dismissed the next one is loaded.
        AppStart.leave();
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
        assertSame(screen.get(), manager.currentActivity);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }
}
