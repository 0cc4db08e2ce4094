/*
 * Click listener that asks AppUtils.openApp to open the package com.facebook.katana, using the
 * activity's context field rather than the activity itself.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.utils.AppUtils;

public final class FacebookAppLaunchListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookAppLaunchListener(FacebookActivity facebookActivity) {
        this.activity = facebookActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openApp(this.activity.context, "com.facebook.katana");
    }
}
