/*
 * Runs once the interstitial for Next on First1 is closed, or at once when none is loaded, and
 * opens NickName; First1 is not finished.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.NickName;

import app.ads.AdHelper;

/**
 * Next on First1, after the ad: opens NickName.
 */
public final class NickNameLauncher implements AdHelper.ActionCallback {
    public final First1 activity;

    public NickNameLauncher(First1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, NickName.class));
    }
}
