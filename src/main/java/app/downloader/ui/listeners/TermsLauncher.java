/*
 * Runs after the interstitial for Play on First2, or at once without one, and opens TermsActivity;
 * First2 is not finished, so Back returns to it.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First2;
import com.valvario.allinone.hdvideodownloader.TermsActivity;

import app.ads.AdHelper;

/**
 * Play on First2, after the ad: opens the terms screen.
 */
public final class TermsLauncher implements AdHelper.ActionCallback {
    public final First2 activity;

    public TermsLauncher(First2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, TermsActivity.class));
    }
}
