/*
 * Click listener that reads the url field's text when clicked and passes it to AdHelper inside a
 * RoposoUrlSubmitTask, which does the checks, with AD_SLOT as the slot.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

import app.ads.AdHelper;

public final class RoposoSubmitListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoSubmitListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String urlText = activity.urlInput.getText().toString();
        AdHelper.getInstance(activity).show(new RoposoUrlSubmitTask(activity, urlText), AdHelper.AD_SLOT);
    }
}
