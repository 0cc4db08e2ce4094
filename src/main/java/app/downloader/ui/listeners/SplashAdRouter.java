/*
 * Runnable that picks the splash exit path from the check_ad_splash preference. "admob" shows an
 * ad through AdHelper with a SplashAdRouterCallback, and "appopen" asks the splash screen to load
 * its own ad. Any other value, including "off" and a missing key, starts First0 and finishes the
 * splash.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First0;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import app.ads.AdHelper;

public class SplashAdRouter implements Runnable {
    public final SplashScreen owner;

    public SplashAdRouter(SplashScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        String adType = AdHelper.sharedPrefs.getString("check_ad_splash", "");
        if (adType.equalsIgnoreCase("admob")) {

            AdHelper.getInstance(owner).show(new SplashAdRouterCallback(this), AdHelper.AD_SLOT);
            // The splash is not finished on this path or the appopen one.
            return;
        } else if (adType.equalsIgnoreCase("appopen")) {

            owner.loadAppOpenAd();
            return;
        } else if (adType.equalsIgnoreCase("off")) {

            Intent intent = new Intent(owner, First0.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            owner.startActivity(intent);
            owner.finish();

        } else {

            Intent intent2 = new Intent(owner, First0.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            owner.startActivity(intent2);
            owner.finish();

        }
    }

}
