/*
 * Click listener whose only action is to call the activity's startDownload, so any view wired to
 * it acts as the download trigger.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.JoshActivity;

public final class JoshActivityClickListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshActivityClickListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startDownload();
    }
}
