/*
 * On a click, gets the shared AdHelper, which rereads the stored ad config. It then asks for the
 * interstitial, after which InstadownloaderLauncher, built around this listener, runs; show does
 * not read the slot argument.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.InstagramActivity;

import app.ads.AdHelper;

/**
 * Opens the Instadownloader screen through InstadownloaderLauncher, after the ad slot.
 */
public final class InstadownloaderClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstadownloaderClickListener(InstagramActivity instagramActivity) {
        this.activity = instagramActivity;
    }

    @Override
    public final void onClick(View view) {
        AdHelper.getInstance(activity.context).show(new InstadownloaderLauncher(this), AdHelper.AD_SLOT);
    }
}
