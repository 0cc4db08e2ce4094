/*
 * Runs after the interstitial for Browse on First2 and opens the MainActivity in the
 * Browser.activity package, a different class from the one DownloaderHubLauncher opens.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First2;
import com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity;

import app.ads.AdHelper;

/**
 * Browse on First2, after the ad: opens the browser screen.
 */
public final class BrowserLauncher implements AdHelper.ActionCallback {
    public final First2 activity;

    public BrowserLauncher(First2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
