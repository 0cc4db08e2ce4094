/*
 * Opens the inherited browser on Facebook's mobile site once super.onCreate has set up the
 * WebView.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;

import com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity;

/**
 * The in-app browser opened on Facebook's mobile site.
 */
public class Facebookdownloader extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open("https://m.facebook.com/");
    }
}
