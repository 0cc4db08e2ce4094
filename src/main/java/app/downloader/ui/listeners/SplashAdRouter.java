package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First0;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import app.ads.AdHelper;

/**
 * Routes the splash screen by the check_ad_splash preference, compared without regard to case.
 */
public class SplashAdRouter implements Runnable {
    public final SplashScreen.SplashTask splashTask;

    public SplashAdRouter(SplashScreen.SplashTask splashTask) {
        this.splashTask = splashTask;
    }

    @Override
    public void run() {

        String adType = AdHelper.prefs.getString("check_ad_splash", "");
        if (adType.equalsIgnoreCase("admob")) {

            // Loads an interstitial first; SplashAdRouterCallback continues from there.
            AdHelper.get(splashTask.owner).load(new SplashAdRouterCallback(this), AdHelper.DEFAULT_PLACEMENT);
            return;
        } else if (adType.equalsIgnoreCase("appopen")) {

            splashTask.owner.loadAppOpenAd();
            return;
        } else if (adType.equalsIgnoreCase("off")) {

            // Off, and any unknown or missing value, go straight to First0.
            Intent intent = new Intent(splashTask.owner, First0.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            intent.addFlags(65536);
            splashTask.owner.startActivity(intent);
            // Finishing keeps the splash off the back stack.
            splashTask.owner.finish();

        } else {

            Intent intent2 = new Intent(splashTask.owner, First0.class);
            intent2.addFlags(65536);
            splashTask.owner.startActivity(intent2);
            splashTask.owner.finish();

        }
    }

}
