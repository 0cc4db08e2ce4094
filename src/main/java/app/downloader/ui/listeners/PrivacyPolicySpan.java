/*
 * Clickable text span that opens the privacy policy link with ACTION_VIEW. The link is read from
 * the app_privacyPolicyLink preference each time the span is clicked.
 */
package app.downloader.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.First1;

import app.ads.AdHelper;

public class PrivacyPolicySpan extends ClickableSpan {
    public final First1 activity;

    public PrivacyPolicySpan(First1 first1) {
        this.activity = first1;
    }

    @Override
    public void onClick(final View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.sharedPrefs.getString("app_privacyPolicyLink",""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
