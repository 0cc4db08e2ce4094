/*
 * Click listener that passes each click to the MojActivity's onOpenClick; the clicked view is not
 * used.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

public final class MojOpenListener implements View.OnClickListener {
    public final MojActivity activity;

    public MojOpenListener(MojActivity mojActivity) {
        this.activity = mojActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onOpenClick();
    }
}
