package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

import app.ads.AdHelper;

/**
 * Captures the URL text at click time and passes it to RoposoUrlSubmitTask.
 */
public final class RoposoSubmitListener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoSubmitListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoposoActivity activityRef = this.activity;
        String urlText = activityRef.urlInput.getText().toString();
        // Validation happens inside RoposoUrlSubmitTask, once AdHelper runs the callback.
        AdHelper.getInstance(activityRef).show(new RoposoUrlSubmitTask(activityRef, urlText), AdHelper.AD_SLOT);
    }
}
