/*
 * Click listener that hands the activity's context and a fixed package name to AppUtils.openApp,
 * which handles opening that app.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

import app.utils.AppUtils;

public final class RoposoOpenAppListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoOpenAppListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openApp(activity.context, "com.roposo.android");
    }
}
