package app.downloader.ui.listeners;

import com.valvario.allinone.hdvideodownloader.activity.First2;

import app.ads.AdHelper;

/**
 * Back on First2, after the ad: closes the screen.
 */
public final class First2BackCallback implements AdHelper.ActionCallback {
    public final First2 activity;

    public First2BackCallback(First2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
