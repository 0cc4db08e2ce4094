/*
 * Sets up the Moj screen and pre-fills the link field from the "CopyIntent" extra when the
 * starting intent carries one. The back, how-to, fetch, open-app and open buttons each get a
 * listener object built with this activity. fetchMedia hands a link to a new VideoPageTask, and
 * onOpenClick opens the gallery.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.MojBackListener;
import app.downloader.ui.listeners.MojDialogListener;
import app.downloader.ui.listeners.MojFetchListener;
import app.downloader.ui.listeners.MojLaunchListener;
import app.downloader.ui.listeners.MojOpenListener;
import app.downloader.util.VideoPageTask;

/**
 * Moj downloader: the link from the field (or the hub's "CopyIntent" extra) is checked by
 * MojUrlTask, then fetchMedia downloads the video its page names.
 */
public class MojActivity extends AppCompatActivity {
    public Context context;
    public EditText urlInput;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moj);
        context = this;
        urlInput = findViewById(R.id.url);
        String copied = getIntent().getStringExtra("CopyIntent");
        // Without the extra, getStringExtra gives null and the field keeps its layout text.
        if (copied != null) {
            urlInput.setText(copied);
        }
        findViewById(R.id.back).setOnClickListener(new MojBackListener(this));
        findViewById(R.id.how_to).setOnClickListener(new MojDialogListener(this));
        findViewById(R.id.fetch).setOnClickListener(new MojFetchListener(this));
        findViewById(R.id.open_app).setOnClickListener(new MojLaunchListener(this));
        findViewById(R.id.open).setOnClickListener(new MojOpenListener(this));
    }

    /** Reads the Moj page in the background and downloads the video it names. */
    public void fetchMedia(String url) {
        // A new task is created for every link.
        new VideoPageTask(this).execute(url);
    }

    public void onOpenClick() {
        // Opens the gallery of downloaded files.
        startActivity(new Intent(this, FullViewActivity.class));
    }
}
