/*
 * Runs after the interstitial for Download on First2 and opens the MainActivity in the activity
 * package; the import, not the simple name, decides which screen starts.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First2;
import com.valvario.allinone.hdvideodownloader.activity.MainActivity;

import app.ads.AdHelper;

/**
 * Download on First2, after the ad: opens the downloader hub.
 */
public final class DownloaderHubLauncher implements AdHelper.ActionCallback {
    public final First2 activity;

    public DownloaderHubLauncher(First2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
