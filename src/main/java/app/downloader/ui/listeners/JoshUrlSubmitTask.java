/*
 * Ad callback that checks a typed link and, if the host contains the expected fragment, starts the
 * activity's FetchTask on it. Empty text and text that does not match WEB_URL each show a message
 * and return early. A host mismatch shows the enter_url message, and a parse failure shows
 * enter_valid_url.
 */
package app.downloader.ui.listeners;

import android.util.Patterns;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.JoshActivity;

import app.ads.AdHelper;

import app.utils.AppUtils;

import java.net.URL;
import java.util.Objects;
import java.util.regex.Matcher;

public final class JoshUrlSubmitTask implements AdHelper.ActionCallback {
    public final JoshActivity activity;
    public final String url;

    public JoshUrlSubmitTask(JoshActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onAction() {
        JoshActivity joshActivity = activity;
        String url = this.url;
        Objects.requireNonNull(joshActivity);
        // Only exact empty text returns here. Whitespace-only text fails the pattern check next.
        if (url.equals("")) {
            AppUtils.showMessage(joshActivity.context, joshActivity.getResources().getString(R.string.enter_url));
            return;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(url);
        if (!matcher.matches()) {
            AppUtils.showMessage(joshActivity.context, joshActivity.getResources().getString(R.string.enter_valid_url));
            return;
        }
        AppUtils.showProgress(joshActivity.context);
        try {
            AppUtils.dismissProgress();
            // This is a substring test on the host, so a subdomain or any host containing the
            // fragment anywhere also passes.
            if (new URL(url).getHost().contains("myjosh")) {
                AppUtils.showProgress(joshActivity.context);
                // FetchTask is inner to the activity, hence the activity.new form. The url is its
                // single argument.
                joshActivity.new FetchTask().execute(new String[]{url});
            } else {
                AppUtils.showMessage(joshActivity.context, joshActivity.getResources().getString(R.string.enter_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A link without a scheme passes WEB_URL but not URL.
            AppUtils.showMessage(joshActivity.context, joshActivity.getResources().getString(R.string.enter_valid_url));
        }
    }
}
