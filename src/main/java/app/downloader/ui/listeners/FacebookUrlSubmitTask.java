/*
 * Ad callback that checks a typed link and, if it passes, starts the activity's FetchTask on it.
 * The checks run in order: empty text, Android's WEB_URL pattern, then the parsed URL's host
 * against the activity's two allowed host fragments. Each failed check shows a message and goes no
 * further.
 */
package app.downloader.ui.listeners;

import android.util.Patterns;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.ads.AdHelper;

import app.utils.AppUtils;

import java.net.URL;
import java.util.Objects;

public final class FacebookUrlSubmitTask implements AdHelper.ActionCallback {
    public final FacebookActivity activity;
    public final String url;

    public FacebookUrlSubmitTask(FacebookActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onAction() {
        FacebookActivity activityRef = this.activity;
        String urlInput = this.url;
        Objects.requireNonNull(activityRef);
        // Only exact empty text stops here. Whitespace-only text falls through and fails the
        // pattern check next.
        if (urlInput.equals("")) {
            AppUtils.showMessage(activityRef.context, activityRef.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(urlInput).matches()) {
            AppUtils.showMessage(activityRef.context, activityRef.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                // Clears any progress indicator still showing before a new one may be shown below.
                AppUtils.dismissProgress();
                String host = new URL(urlInput).getHost();
                // contains is a substring test, so with a fragment "example", both "example.com"
                // and "m.example.com" pass.
                if (host.contains(activityRef.allowedHostA) || host.contains(activityRef.allowedHostB)) {
                    AppUtils.showProgress(activityRef.context);
                    // FetchTask is an inner class of the activity, hence the activityRef.new form.
                    // The progress shown just before is still up when this method returns.
                    activityRef.new FetchTask().execute(new String[]{urlInput});
                    return;
                }
                AppUtils.showMessage(activityRef.context, activityRef.getResources().getString(R.string.enter_valid_url));
            } catch (Exception e) {
                e.printStackTrace();
                // A link without a scheme passes WEB_URL but not URL.
                AppUtils.showMessage(activityRef.context, activityRef.getResources().getString(R.string.enter_valid_url));
            }
        }
    }
}
