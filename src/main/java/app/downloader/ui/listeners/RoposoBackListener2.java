/*
 * Click listener whose only action is to call the activity's startDownload; it holds no state
 * besides the activity.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

public final class RoposoBackListener2 implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoBackListener2(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startDownload();
    }
}
