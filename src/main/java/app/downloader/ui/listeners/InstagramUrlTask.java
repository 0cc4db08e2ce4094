package app.downloader.ui.listeners;

import android.util.Log;
import android.util.Patterns;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.InstagramActivity;

import app.ads.AdHelper;
import app.utils.AppUtils;

import java.net.URL;

public final class InstagramUrlTask implements AdHelper.ActionCallback {
    public final String url;
    public final InstagramActivity activity;

    public InstagramUrlTask(InstagramActivity instagramActivity, String str) {
        this.activity = instagramActivity;
        this.url = str;
    }

    @Override
    public final void onAction() {
        if (url.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                // Any progress dialog is closed before parsing, so none is left open when a
                // message follows.
                AppUtils.dismissProgress();
                String host = new URL(url).getHost();
                Log.e("initViews: ", host);
                if (host.equals("www.instagram.com")) {
                    activity.fetchMedia(url);
                } else {
                    AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A link without a scheme passes WEB_URL but not URL.
                AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            }
        }
    }
}
