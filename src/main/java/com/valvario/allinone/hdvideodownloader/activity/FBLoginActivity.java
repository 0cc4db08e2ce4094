/*
 * Shows the login page in a full-screen WebView and checks the cookies of every page that finishes
 * loading. The first page whose cookie list has a c_user entry ends the screen. Before it does, it
 * sets isFbLogin, stores the whole cookie string as fbCookies and the c_user value as fbKey, and
 * returns RESULT_OK.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.PreferenceStore;

/**
 * Facebook's login page in a WebView. Once a page's cookies hold a session (c_user), it stores the
 * login and the cookies and returns RESULT_OK.
 */
public class FBLoginActivity extends AppCompatActivity {
    public static final String loginUrl = "https://m.facebook.com/login/";
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for each finished page, including redirects, and a page with no cookies
                // is skipped.
                String cookies = CookieManager.getInstance().getCookie(url);
                if (cookies == null) {
                    return;
                }
                for (String cookie : cookies.split(";")) {
                    // A header such as "a=1; c_user=123; xs=9" splits on ";" and, after trimming,
                    // gives "c_user=123". substring(7) skips the seven characters of "c_user=" and
                    // leaves "123".
                    if (cookie.trim().startsWith("c_user=")) {
                        PreferenceStore store = PreferenceStore.getInstance(FBLoginActivity.this);
                        store.putBoolean("isFbLogin", Boolean.TRUE);
                        store.preferences.edit().putString("fbCookies", cookies)
                                .putString("fbKey", cookie.trim().substring(7)).apply();
                        setResult(RESULT_OK);
                        // finish only runs on the first matching page, and the return stops the
                        // loop.
                        finish();
                        return;
                    }
                }
            }
        });
        webView.loadUrl(loginUrl);
    }
}
