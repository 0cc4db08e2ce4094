package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.ads.AdHelper;

/**
 * Captures the field text as it is now, untrimmed, and runs FacebookUrlSubmitTask after the ad slot.
 */
public final class FacebookFetchListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookFetchListener(FacebookActivity facebookActivity) {
        this.activity = facebookActivity;
    }

    @Override
    public final void onClick(View view) {
        String url = activity.urlInput.getText().toString();
        AdHelper.getInstance(activity.context).show(new FacebookUrlSubmitTask(activity, url), AdHelper.AD_SLOT);
    }
}
