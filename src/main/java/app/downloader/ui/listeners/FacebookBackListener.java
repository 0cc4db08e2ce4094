/*
 * Click listener that makes a view act like the system back key by calling the FacebookActivity's
 * onBackPressed.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

public final class FacebookBackListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookBackListener(FacebookActivity facebookActivity) {
        this.activity = facebookActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
