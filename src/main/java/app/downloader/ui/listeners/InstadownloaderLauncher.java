/*
 * Ad action callback that opens the Instadownloader screen, using the activity field of the
 * InstadownloaderClickListener it holds both to build the Intent and to start it.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.Instadownloader;

import app.ads.AdHelper;

public final class InstadownloaderLauncher implements AdHelper.ActionCallback {
    public final InstadownloaderClickListener listener;

    public InstadownloaderLauncher(InstadownloaderClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public final void onAction() {
        listener.activity.startActivity(new Intent(listener.activity, Instadownloader.class));
    }
}
