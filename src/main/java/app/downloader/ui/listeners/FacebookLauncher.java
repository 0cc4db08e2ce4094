/*
 * Ad action callback that opens the Facebookdownloader screen. It keeps the click listener that
 * created it and uses that listener's activity both to build the Intent and to start it.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.Facebookdownloader;

import app.ads.AdHelper;

public final class FacebookLauncher implements AdHelper.ActionCallback {
    public final FacebookDownloaderClickListener listener;

    public FacebookLauncher(FacebookDownloaderClickListener facebookDownloaderClickListener) {
        this.listener = facebookDownloaderClickListener;
    }

    @Override
    public final void onAction() {
        listener.activity.startActivity(new Intent(listener.activity, Facebookdownloader.class));
    }
}
