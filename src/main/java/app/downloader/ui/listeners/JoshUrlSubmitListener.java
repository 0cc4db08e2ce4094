/*
 * Click listener that reads the url field's text at click time. It passes that text to AdHelper
 * inside a JoshUrlSubmitTask, which does the checks, with AD_SLOT as the slot.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.JoshActivity;

import app.ads.AdHelper;

public final class JoshUrlSubmitListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshUrlSubmitListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String urlText = activity.urlInput.getText().toString();
        AdHelper.getInstance(activity).show(new JoshUrlSubmitTask(activity, urlText), AdHelper.AD_SLOT);
    }
}
