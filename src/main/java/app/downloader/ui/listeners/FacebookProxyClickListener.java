/*
 * Click listener that forwards its click to the activity's downloadButton through performClick, so
 * both views run whatever click handler that button has.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

public final class FacebookProxyClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookProxyClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.downloadButton.performClick();
    }
}
