/*
 * Runs after the ad step for a link typed into MitronActivity. After the empty and
 * Patterns.WEB_URL checks, it collects every scheme-prefixed link in the text and writes the first
 * one back into urlInput. If that text contains "mitron", it builds a web.mitron.tv video address
 * from it and runs the activity's FetchVideoTask.
 */
package app.downloader.ui.listeners;

import android.util.Patterns;
import android.widget.EditText;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.MitronActivity;

import app.ads.AdHelper;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MitronUrlTask implements AdHelper.ActionCallback {
    public final MitronActivity activity;
    public final String url;

    public MitronUrlTask(MitronActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void onAction() {
        if (url.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            // The progress dialog opened here is closed on both exits below and opened again only
            // when a fetch starts.
            AppUtils.showProgress(activity.context);
            EditText urlInput = activity.urlInput;
            ArrayList<String> list = new ArrayList<>();
            // Extract the first link with a scheme from the entered text, in any letter case
            Matcher matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
                    Pattern.CASE_INSENSITIVE).matcher(url);
            while (matcher.find()) {
                list.add(url.substring(matcher.start(0), matcher.end(0)));
            }
            if (list.isEmpty()) {
                AppUtils.dismissProgress();
                AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                return;
            }
            // From here on the field, not the url argument, is the source: the first link is
            // written into it and read back.
            urlInput.setText(list.get(0));
            try {
                AppUtils.dismissProgress();
                String text = activity.urlInput.getText().toString();
                if (text.contains("mitron")) {
                    AppUtils.showProgress(activity.context);
                    String[] parts = text.split("=");
                    String videoUrl = "https://web.mitron.tv/video/" + parts[parts.length - 1];
                    activity.new FetchVideoTask().execute(new String[]{videoUrl});
                } else {
                    AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
