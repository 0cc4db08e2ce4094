package com.valvario.allinone.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
}
