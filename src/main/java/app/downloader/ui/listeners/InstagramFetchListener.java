/*
 * Click listener that shows the ad slot with an InstagramUrlTask carrying the URL field's text.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.InstagramActivity;

import app.ads.AdHelper;

public final class InstagramFetchListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramFetchListener(InstagramActivity instagramActivity) {
        this.activity = instagramActivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is copied now, untrimmed, so edits made while the ad is showing do not change
        // what the task checks.
        String url = activity.urlInput.getText().toString();
        AdHelper.getInstance(activity.context).show(new InstagramUrlTask(activity, url), AdHelper.AD_SLOT);
    }
}
