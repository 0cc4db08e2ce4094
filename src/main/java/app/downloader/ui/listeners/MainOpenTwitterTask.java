/*
 * Ad callback that starts TwitterActivity from MainActivity and carries sharedUrl in the
 * CopyIntent extra. The field is read at the time onAction runs, so any update made before then is
 * what the target activity receives.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.MainActivity;
import com.valvario.allinone.hdvideodownloader.activity.TwitterActivity;

import app.ads.AdHelper;

import java.util.Objects;

public final class MainOpenTwitterTask implements AdHelper.ActionCallback {
    public final MainActivity activity;

    public MainOpenTwitterTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        MainActivity mainActivity = activity;
        // A null activity throws NullPointerException here, before the Intent is created.
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity.context, TwitterActivity.class);
        intent.putExtra("CopyIntent", mainActivity.sharedUrl);
        mainActivity.startActivity(intent);
    }
}
