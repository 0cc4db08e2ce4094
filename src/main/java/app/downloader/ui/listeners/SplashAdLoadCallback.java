/*
 * Load callback for the splash screen's ad. On failure, it leaves the splash at once for First0 or
 * First1. On success, it passes the splash screen and its openAdContentCallback to the ad, then
 * stores the ad and the load time in milliseconds on SplashScreen.
 */
package app.downloader.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.valvario.allinone.hdvideodownloader.activity.First0;
import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import app.ads.AdHelper;

import java.util.Date;

import f.h.b.a.a.v.a;

public class SplashAdLoadCallback extends a.a_2 {
    public final SplashScreen splashScreen;

    public SplashAdLoadCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void a(f.h.b.a.a.o loadAdError) {

        // A missing preference reads as "" and leads to First1; only "on", in any letter case,
        // leads to First0.
        if (AdHelper.sharedPrefs.getString("VPN_on", "").equalsIgnoreCase("on")) {

            Intent intent = new Intent(splashScreen, First0.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashScreen.startActivity(intent);
            splashScreen.finish();

        } else {
            Intent intent = new Intent(splashScreen, First1.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashScreen.startActivity(intent);
            splashScreen.finish();
        }

        // finish only schedules the close, so this log line still runs.
        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.b);
    }

    @Override
    public void b(Object obj) {
        a ad = (a) obj;
        ad.c(splashScreen);
        ad.b(splashScreen.openAdContentCallback);
        splashScreen.appOpenAd = ad;
        splashScreen.loadTime = (new Date()).getTime();
    }
}
