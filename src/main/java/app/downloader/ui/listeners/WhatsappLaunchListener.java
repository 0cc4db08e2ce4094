/*
 * Click listener that asks AppUtils.openApp to open the package com.whatsapp, using the activity's
 * context field rather than the activity itself.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.WhatsappActivity;

import app.utils.AppUtils;

public final class WhatsappLaunchListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappLaunchListener(WhatsappActivity whatsappActivity) {
        this.activity = whatsappActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openApp(this.activity.context, "com.whatsapp");
    }
}
