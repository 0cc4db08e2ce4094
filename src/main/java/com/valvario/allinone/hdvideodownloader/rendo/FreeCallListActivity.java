/*
 * Chooses its whole content view at creation time from one stored setting: a plain message when no
 * video address is saved, otherwise a full-screen WebView that loads it.
 */
package com.valvario.allinone.hdvideodownloader.rendo;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;

/**
 * Plays the video page named by the stored config's "video_url" in a WebView, or says that none
 * is available.
 */
public class FreeCallListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty default makes a missing key take the message branch; AdHelper.sharedPrefs is
        // static and must already be assigned, or this call throws.
        String url = AdHelper.sharedPrefs.getString("video_url", "");
        if (url.isEmpty()) {
            TextView message = new TextView(this);
            message.setText(R.string.no_video);
            setContentView(message);
        } else {
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            setContentView(webView);
            webView.loadUrl(url);
        }
    }
}
