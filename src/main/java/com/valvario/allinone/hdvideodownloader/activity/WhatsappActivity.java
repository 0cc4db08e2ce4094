/*
 * Inflates the WhatsApp screen and hands its open and back buttons to listener objects built with
 * this activity, which decide what each click does.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.WhatsappBackListener;
import app.downloader.ui.listeners.WhatsappLaunchListener;

/**
 * WhatsApp screen: opens the WhatsApp app, and a back button.
 */
public class WhatsappActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        // Assigned before the listeners are built, so context already refers to this activity when
        // they receive it.
        context = this;
        findViewById(R.id.btn_open_whatsapp).setOnClickListener(new WhatsappLaunchListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new WhatsappBackListener(this));
    }
}
