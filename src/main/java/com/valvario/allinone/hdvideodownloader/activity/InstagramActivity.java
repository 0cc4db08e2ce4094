package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.InstadownloaderClickListener;
import app.downloader.ui.listeners.InstagramAppLaunchListener;
import app.downloader.ui.listeners.InstagramFetchListener;
import app.downloader.ui.listeners.InstagramOpenListener;
import app.downloader.util.VideoPageTask;
import app.utils.AppUtils;

/**
 * Instagram downloader: InstagramUrlTask checks the post link, then fetchMedia downloads the video
 * its page names. Also opens the Instagram app, the gallery and the Instadownloader browser.
 */
public class InstagramActivity extends AppCompatActivity {
    public Context context;
    public EditText urlInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        context = this;
        urlInput = findViewById(R.id.url);
        findViewById(R.id.fetch).setOnClickListener(new InstagramFetchListener(this));
        findViewById(R.id.open_app).setOnClickListener(new InstagramAppLaunchListener(this));
        findViewById(R.id.open).setOnClickListener(new InstagramOpenListener(this));
        findViewById(R.id.instadownloader).setOnClickListener(new InstadownloaderClickListener(this));
    }

    /** Reads the post page in the background and downloads the video it names. */
    public void fetchMedia(String url) {
        AppUtils.showProgress(this);
        new VideoPageTask(this).execute(url);
    }

    public void onOpenClick() {
        startActivity(new Intent(this, FullViewActivity.class));
    }
}
