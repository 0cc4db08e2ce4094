package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.JoshActivity;

import app.ads.AdHelper;

/**
 * Captures the URL text at click time and passes it to JoshUrlSubmitTask.
 */
public final class JoshUrlSubmitListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshUrlSubmitListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JoshActivity activityRef = this.activity;
        String urlText = activityRef.urlInput.getText().toString();
        // Validation happens inside JoshUrlSubmitTask, once AdHelper runs the callback.
        AdHelper.getInstance(activityRef).show(new JoshUrlSubmitTask(activityRef, urlText), AdHelper.AD_SLOT);
    }
}
