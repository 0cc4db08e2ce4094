package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.First0;

/**
 * Makes First0's downloaded layout visible when run.
 */
public class DelayedVisibilityRunnable implements Runnable {
    public final First0 visibilityTask;

    public DelayedVisibilityRunnable(First0 visibilityTask) {
        this.visibilityTask = visibilityTask;
    }

    @Override
    public void run() {
        First0 owner = visibilityTask;
        // This touches a view, so it must run on the UI thread.
        owner.downloadedLayout.setVisibility(View.VISIBLE);
    }
}
