/*
 * Shows the ad slot on each click with a FacebookLauncher wrapping this listener. The launcher
 * then starts the Facebookdownloader screen through this listener's activity field.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.ads.AdHelper;

public class FacebookDownloaderClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookDownloaderClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdHelper.getInstance(this.activity.context).show(new FacebookLauncher(this), AdHelper.AD_SLOT);
    }
}
