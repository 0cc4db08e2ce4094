/*
 * Runnable that, when run, makes the downloadedLayout view of the First0 activity it holds visible
 * and does nothing else.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.First0;

public class DelayedVisibilityRunnable implements Runnable {
    public final First0 activity;

    public DelayedVisibilityRunnable(First0 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadedLayout.setVisibility(View.VISIBLE);
    }
}
