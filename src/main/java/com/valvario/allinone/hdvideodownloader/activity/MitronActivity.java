/*
 * Sets up the Mitron screen's back, how-to and fetch buttons. Fetch first shows the ad slot, then
 * runs a MitronUrlTask built with this activity and the field's text. FetchVideoTask is a
 * VideoPageTask bound to this activity that overrides nothing, so it keeps the base class's page
 * reading and download.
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

import app.ads.AdHelper;
import app.downloader.ui.listeners.MitronBackListener;
import app.downloader.ui.listeners.MitronDialogListener;
import app.downloader.ui.listeners.MitronUrlTask;
import app.downloader.util.VideoPageTask;

/**
 * Mitron downloader: after the ad slot MitronUrlTask checks the link and FetchVideoTask downloads
 * the video named by its web.mitron.tv page.
 */
public class MitronActivity extends AppCompatActivity {
    public Context context;
    public EditText urlInput;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView cancelButton;

    /** Reads the Mitron video page and downloads the video it names. */
    public class FetchVideoTask extends VideoPageTask {
        public FetchVideoTask() {
            super(MitronActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mitron);
        context = this;
        urlInput = findViewById(R.id.url);
        findViewById(R.id.back).setOnClickListener(new MitronBackListener(this));
        findViewById(R.id.how_to).setOnClickListener(new MitronDialogListener(this));
        findViewById(R.id.fetch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, untrimmed, so the task gets whatever the field
                // holds when Fetch is pressed.
                AdHelper.getInstance(MitronActivity.this).show(new MitronUrlTask(MitronActivity.this, urlInput.getText().toString()), AdHelper.AD_SLOT);
            }
        });
    }
}
