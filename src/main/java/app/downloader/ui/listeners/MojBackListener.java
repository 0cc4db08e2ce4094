/*
 * Click listener that makes a view act like the system back key by calling the MojActivity's
 * onBackPressed.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

public class MojBackListener implements View.OnClickListener {
    public final MojActivity activity;

    public MojBackListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
