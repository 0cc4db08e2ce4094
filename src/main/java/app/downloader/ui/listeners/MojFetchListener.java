/*
 * Click listener that trims the URL field's text and shows the ad slot with a MojUrlTask carrying
 * it. AdHelper gets the activity itself as its context, not activity.context.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

import app.ads.AdHelper;

public final class MojFetchListener implements View.OnClickListener {
    public final MojActivity activity;

    public MojFetchListener(MojActivity mojActivity) {
        this.activity = mojActivity;
    }

    @Override
    public final void onClick(View view) {
        String url = activity.urlInput.getText().toString().trim();
        AdHelper.getInstance(activity).show(new MojUrlTask(activity, url), AdHelper.AD_SLOT);
    }
}
