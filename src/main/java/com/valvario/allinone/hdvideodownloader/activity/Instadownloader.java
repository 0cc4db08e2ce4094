package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;

/**
 * The in-app browser opened at Instagram; its downloads go to the download service.
 */
public class Instadownloader extends com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open("https://www.instagram.com/");
    }
}
