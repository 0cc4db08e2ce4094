/*
 * Each failing check shows a message and stops. Only a link that passes all three reaches
 * fetchMedia, and the progress dialog is shown just before that call.
 */
package app.downloader.ui.listeners;

import android.util.Patterns;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

import app.ads.AdHelper;
import app.utils.AppUtils;

/**
 * Ad callback that checks the URL, trimmed at the click, then fetches media when it contains "moj".
 */
public final class MojUrlTask implements AdHelper.ActionCallback {
    public final String url;
    public final MojActivity activity;

    public MojUrlTask(MojActivity mojActivity, String str) {
        this.activity = mojActivity;
        this.url = str;
    }

    @Override
    public final void onAction() {
        // The click trims the text, so input of only spaces arrives empty here and gets the
        // enter_url message.
        if (url.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                AppUtils.dismissProgress();
                if (url.contains("moj")) {
                    AppUtils.showProgress(activity.context);
                    activity.fetchMedia(url);
                } else {
                    // This message is a literal string, not the enter_valid_url resource used by
                    // the earlier check.
                    AppUtils.showMessage(activity.context, "Enter Valid Url");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
