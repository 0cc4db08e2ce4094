/*
 * Click listener that passes each click to the FacebookActivity's onOpenClick; the clicked view is
 * not used.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

public final class FacebookOpenListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookOpenListener(FacebookActivity facebookActivity) {
        this.activity = facebookActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onOpenClick();
    }
}
