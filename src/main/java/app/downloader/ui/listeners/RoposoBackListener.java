/*
 * Click listener that makes a view act like the system back key by calling the RoposoActivity's
 * onBackPressed.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

public class RoposoBackListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoBackListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
