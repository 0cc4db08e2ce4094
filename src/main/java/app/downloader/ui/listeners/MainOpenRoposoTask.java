/*
 * Ad callback that opens RoposoActivity from MainActivity and puts sharedUrl under the CopyIntent
 * extra key. sharedUrl is read only when onAction runs, so the value current at that moment is the
 * one forwarded.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.MainActivity;
import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

import app.ads.AdHelper;

import java.util.Objects;

public final class MainOpenRoposoTask implements AdHelper.ActionCallback {
    public final MainActivity activity;

    public MainOpenRoposoTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        MainActivity mainActivity = activity;
        // Throws NullPointerException at once if no activity was given, before any Intent is
        // built.
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity.context, RoposoActivity.class);
        intent.putExtra("CopyIntent", mainActivity.sharedUrl);
        mainActivity.startActivity(intent);
    }
}
