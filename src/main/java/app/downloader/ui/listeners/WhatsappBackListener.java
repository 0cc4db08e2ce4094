/*
 * Click listener that acts as a back control by calling the activity's onBackPressed, so the
 * activity's own back handling decides what happens.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.WhatsappActivity;

public class WhatsappBackListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappBackListener(WhatsappActivity mWAStoryActivity) {
        this.activity = mWAStoryActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
