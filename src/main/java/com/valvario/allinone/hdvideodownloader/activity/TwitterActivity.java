/*
 * Inflates the Twitter screen and hands its how-to and back buttons to listener objects built with
 * this activity, so what each click does lives in those listeners.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.TwitterBackListener;
import app.downloader.ui.listeners.TwitterDialogOpener;

/**
 * Twitter screen: a how-to sheet (twitter_dialog) and a back button.
 */
public class TwitterActivity extends AppCompatActivity {

    /**
     * Public so code outside the class can reach them; onCreate sets only context, leaving dialog
     * and closeButton null until something else assigns them.
     */
    public Context context;
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter);
        context = this;
        findViewById(R.id.btn_how_to).setOnClickListener(new TwitterDialogOpener(this));
        findViewById(R.id.btn_back).setOnClickListener(new TwitterBackListener(this));
    }
}
