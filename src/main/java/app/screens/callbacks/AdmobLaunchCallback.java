/*
 * Runs when the splash's interstitial is closed, or right away when none is loaded, and moves on
 * to First1.
 */
package app.screens.callbacks;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

import app.ads.AdHelper;

/**
 * After the splash's interstitial: opens First1 and leaves the splash.
 */
public class AdmobLaunchCallback implements AdHelper.ActionCallback {
    public final SplashScreen splashScreen;

    public AdmobLaunchCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(splashScreen, First1.class);
        // Suppresses the transition animation between the splash and First1.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splashScreen.startActivity(intent);
        // Finishing the splash keeps Back on First1 from returning to it.
        splashScreen.finish();
    }
}
