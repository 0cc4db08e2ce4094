/*
 * Turns a typed address into a page in a WebView and hands any download a page starts to
 * DownloadManager.start, showing a started message. In onCreate the screen stores its
 * downloadCallback in the application's mainActivityCallback, so the service can report the saved
 * file to whichever browser screen registered last. onDestroy clears that field only while it
 * still holds this screen's callback. Subclasses call open after super.onCreate, because webView
 * is only assigned there.
 */
package com.valvario.allinone.hdvideodownloader.Browser.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.MyApplication;
import com.valvario.allinone.hdvideodownloader.R;

import java.io.File;

import app.utils.AppUtils;

/**
 * The in-app browser: an address field over a WebView. A download that a page starts goes to the
 * download service, which tells this screen when the file is saved.
 */
public class MainActivity extends AppCompatActivity {

    /** Told by the download service when a file is saved. */
    public interface Callback {
        void onDownloadComplete(File file);
    }

    public EditText addressInput;
    public WebView webView;
    /**
     * Kept in a field so onDestroy can compare the exact object it registered. The message is the
     * download_complete text, a space and the file name, e.g. "<text> clip.mp4".
     */
    public final Callback downloadCallback = new Callback() {
        @Override
        public void onDownloadComplete(File file) {
            AppUtils.showMessage(MainActivity.this, getString(R.string.download_complete) + " " + file.getName());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        ((MyApplication) getApplication()).mainActivityCallback = downloadCallback;
        addressInput = findViewById(R.id.address);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link clicks load inside this WebView instead of being sent
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the address is passed on, and the service derives the file name from it.
                DownloadManager.start(MainActivity.this, url);
                AppUtils.showMessage(MainActivity.this, getString(R.string.download_started));
            }
        });
        // Any editor action opens the trimmed text and returns true to consume the event, whatever
        // the action id or key event.
        addressInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                open(addressInput.getText().toString().trim());
                return true;
            }
        });
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(addressInput.getText().toString().trim());
            }
        });
    }

    public void open(String address) {
        if (!address.contains("://")) {
            address = "https://" + address;
        }
        webView.loadUrl(address);
    }

    @Override
    public void onDestroy() {
        MyApplication application = (MyApplication) getApplication();
        // The identity check keeps a newer browser screen's registration when an older screen is
        // destroyed after it.
        if (application.mainActivityCallback == downloadCallback) {
            application.mainActivityCallback = null;
        }
        super.onDestroy();
    }
}
