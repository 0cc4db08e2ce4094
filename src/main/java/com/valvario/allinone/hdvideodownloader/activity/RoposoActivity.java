/*
 * Sets up the Roposo screen and pre-fills the link field from the "CopyIntent" extra when present.
 * FetchTask is a VideoPageTask whose onVideoFound keeps the video address in videoUrl and reveals
 * the download button. The button's RoposoBackListener2, built with this activity, leads to
 * startDownload, which passes videoUrl to VideoPageTask.download. The other buttons get their own
 * listener objects, and the fields are public so those listeners can reach them.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.RoposoBackListener;
import app.downloader.ui.listeners.RoposoBackListener2;
import app.downloader.ui.listeners.RoposoDialogOpener;
import app.downloader.ui.listeners.RoposoOpenAppListener;
import app.downloader.ui.listeners.RoposoSubmitListener;
import app.downloader.util.VideoPageTask;

/**
 * Roposo downloader: the link from the field (or the hub's "CopyIntent" extra) is checked by
 * RoposoUrlSubmitTask, FetchTask finds the video on its page and shows the download button, which
 * downloads it.
 */
public class RoposoActivity extends AppCompatActivity {
    public Context context;
    public EditText urlInput;
    public View downloadButton;
    /**
     * Stays null until a FetchTask reports a video.
     */
    public String videoUrl;
    public BottomSheetDialog dialog;
    public ImageView closeButton;

    /** Keeps the video address of the page and shows the download button. */
    public class FetchTask extends VideoPageTask {
        public FetchTask() {
            super(RoposoActivity.this);
        }

        @Override
        public void onVideoFound(String url) {
            // Stored here so that startDownload, called later from the button, has the address.
            videoUrl = url;
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roposo);
        context = this;
        urlInput = findViewById(R.id.url);
        String copied = getIntent().getStringExtra("CopyIntent");
        // Without the extra, the field keeps its layout text.
        if (copied != null) {
            urlInput.setText(copied);
        }
        downloadButton = findViewById(R.id.download);
        // The download button's listener is RoposoBackListener2, a different class from the back
        // button's RoposoBackListener.
        downloadButton.setOnClickListener(new RoposoBackListener2(this));
        findViewById(R.id.back).setOnClickListener(new RoposoBackListener(this));
        findViewById(R.id.how_to).setOnClickListener(new RoposoDialogOpener(this));
        findViewById(R.id.fetch).setOnClickListener(new RoposoSubmitListener(this));
        findViewById(R.id.open_app).setOnClickListener(new RoposoOpenAppListener(this));
    }

    /**
     * Relies on a FetchTask having set videoUrl first, which is why the button only shows after a
     * video is found.
     */
    public void startDownload() {
        VideoPageTask.download(this, videoUrl);
    }
}
