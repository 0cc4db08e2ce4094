/*
 * Downloads a Josh video in two steps driven by listener objects given this activity. FetchTask is
 * a VideoPageTask whose onVideoFound stores the page's video address in videoUrl and reveals the
 * download button. That button's listener then calls startDownload, which hands videoUrl to
 * VideoPageTask.download. The fields are public so those listeners can reach them.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.JoshActivityClickListener;
import app.downloader.ui.listeners.JoshOpenShortVideosListener;
import app.downloader.ui.listeners.JoshUrlSubmitListener;
import app.downloader.util.VideoPageTask;

/**
 * Josh downloader: JoshUrlSubmitTask checks the link, FetchTask finds the video on its page and
 * shows the download button, which downloads it.
 */
public class JoshActivity extends AppCompatActivity {
    public Context context;
    public EditText urlInput;
    public View downloadButton;
    public String videoUrl;

    /** Keeps the video address of the page and shows the download button. */
    public class FetchTask extends VideoPageTask {
        public FetchTask() {
            super(JoshActivity.this);
        }

        @Override
        public void onVideoFound(String url) {
            // Stored so that startDownload, called later from the button, has the address.
            videoUrl = url;
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_josh);
        context = this;
        urlInput = findViewById(R.id.url);
        downloadButton = findViewById(R.id.download);
        downloadButton.setOnClickListener(new JoshActivityClickListener(this));
        findViewById(R.id.fetch).setOnClickListener(new JoshUrlSubmitListener(this));
        findViewById(R.id.open_app).setOnClickListener(new JoshOpenShortVideosListener(this));
    }

    /**
     * videoUrl stays null until a FetchTask has found a video, and the button only appears after
     * that.
     */
    public void startDownload() {
        VideoPageTask.download(this, videoUrl);
    }
}
