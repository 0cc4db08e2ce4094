/*
 * Ad callback that starts First1 from the held First0 activity. First0 is not finished, so it
 * stays on the back stack under First1.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First0;
import com.valvario.allinone.hdvideodownloader.activity.First1;

import app.ads.AdHelper;

public final class First0ToFirst1Navigator implements AdHelper.ActionCallback {
    public final First0 activity;

    public First0ToFirst1Navigator(First0 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, First1.class));
    }
}
