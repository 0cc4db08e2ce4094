package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First0;

import app.ads.AdHelper;

/**
 * After the splash's interstitial on the VPN path: opens First0 and leaves the splash.
 */
public final class SplashAdRouterCallback implements AdHelper.ActionCallback {
    public final SplashAdRouter router;

    public SplashAdRouterCallback(SplashAdRouter router) {
        this.router = router;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(router.owner, First0.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        router.owner.startActivity(intent);
        router.owner.finish();
    }
}
