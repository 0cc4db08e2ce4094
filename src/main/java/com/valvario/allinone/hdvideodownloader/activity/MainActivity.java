package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;
import app.downloader.ui.listeners.MainOpenMojTask;
import app.downloader.ui.listeners.MainOpenRoposoTask;
import app.downloader.ui.listeners.MainOpenTwitterTask;

/**
 * The downloader hub: one button per platform screen, each opened after an ad, and one for the
 * gallery. Text shared to the app (ACTION_SEND, text/plain) is kept in sharedUrl for the screens
 * that take it.
 */
public class MainActivity extends AppCompatActivity {

    public Context context;
    public String sharedUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        Intent intent = getIntent();
        if (Intent.ACTION_SEND.equals(intent.getAction()) && "text/plain".equals(intent.getType())) {
            sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        afterAd(R.id.btn_facebook, opener(FacebookActivity.class));
        afterAd(R.id.btn_instagram, opener(InstagramActivity.class));
        afterAd(R.id.btn_moj, new MainOpenMojTask(this));
        afterAd(R.id.btn_roposo, new MainOpenRoposoTask(this));
        afterAd(R.id.btn_josh, opener(JoshActivity.class));
        afterAd(R.id.btn_mitron, opener(MitronActivity.class));
        afterAd(R.id.btn_twitter, new MainOpenTwitterTask(this));
        afterAd(R.id.btn_whatsapp, opener(WhatsappActivity.class));
        findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, FullViewActivity.class));
            }
        });
    }

    /** Makes the button show an ad and then run the callback. */
    public void afterAd(int buttonId, final AdHelper.ActionCallback callback) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.getInstance(context).show(callback, AdHelper.AD_SLOT);
            }
        });
    }

    /** A callback that starts the given screen. */
    public AdHelper.ActionCallback opener(final Class<?> screen) {
        return new AdHelper.ActionCallback() {
            @Override
            public void onAction() {
                startActivity(new Intent(context, screen));
            }
        };
    }
}
