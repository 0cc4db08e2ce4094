/*
 * Click listener that makes a view act like the system back key by calling the MitronActivity's
 * onBackPressed.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.MitronActivity;

public class MitronBackListener implements View.OnClickListener {
    public final MitronActivity activity;

    public MitronBackListener(MitronActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
