package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;
import app.downloader.ui.listeners.NickNameFirstNavigator;
import app.downloader.ui.listeners.SexulLaunchTask;

/**
 * Asks for a nickname. Continue goes on to Sexul and back returns to First1, each after an ad.
 */
public class NickName extends AppCompatActivity {

    /** Continue: shows an ad, then opens Sexul. */
    public class ContinueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AdHelper.getInstance(NickName.this).show(new SexulLaunchTask(NickName.this), AdHelper.AD_SLOT);
        }
    }

    @Override
    public void onBackPressed() {
        AdHelper.getInstance(this).show(new NickNameFirstNavigator(this), AdHelper.AD_SLOT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        findViewById(R.id.btn_continue).setOnClickListener(new ContinueClickListener());
    }
}
