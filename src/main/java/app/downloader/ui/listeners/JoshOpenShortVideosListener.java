/*
 * Click listener that passes the activity's context and a fixed package name to AppUtils.openApp,
 * which handles opening that app.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.JoshActivity;

import app.utils.AppUtils;

public final class JoshOpenShortVideosListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshOpenShortVideosListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openApp(activity.context, "com.eterno.shortvideos");
    }
}
