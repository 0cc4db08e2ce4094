/*
 * Click listener that passes each click to the InstagramActivity's onOpenClick; the clicked view
 * is not used.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.InstagramActivity;

public final class InstagramOpenListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramOpenListener(InstagramActivity instagramActivity) {
        this.activity = instagramActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onOpenClick();
    }
}
