/*
 * Click listener that asks AppUtils.openApp to open the package com.instagram.android, using the
 * activity's context field rather than the activity itself.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.InstagramActivity;

import app.utils.AppUtils;

public final class InstagramAppLaunchListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramAppLaunchListener(InstagramActivity instagramActivity) {
        this.activity = instagramActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openApp(this.activity.context, "com.instagram.android");
    }
}
