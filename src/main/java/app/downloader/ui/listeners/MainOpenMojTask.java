/*
 * Ad callback that opens MojActivity from MainActivity and passes sharedUrl as the CopyIntent
 * extra. The value is read when onAction runs, not when the task is built, so a later change to
 * sharedUrl is what gets sent.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.MainActivity;
import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

import app.ads.AdHelper;

import java.util.Objects;

public final class MainOpenMojTask implements AdHelper.ActionCallback {
    public final MainActivity activity;

    public MainOpenMojTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        MainActivity mainActivity = activity;
        // Fails fast with NullPointerException here instead of inside the Intent constructor.
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity.context, MojActivity.class);
        intent.putExtra("CopyIntent", mainActivity.sharedUrl);
        mainActivity.startActivity(intent);
    }
}
