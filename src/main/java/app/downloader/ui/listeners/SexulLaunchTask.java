package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.NickName;
import com.valvario.allinone.hdvideodownloader.activity.Sexul;

import app.ads.AdHelper;

/**
 * Ad callback from NickName's continue listener. It opens the Sexul screen from NickName.
 */
public final class SexulLaunchTask implements AdHelper.ActionCallback {
    public final NickName activity;

    public SexulLaunchTask(NickName activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        Intent intent = new Intent(activity, Sexul.class);
        activity.startActivity(intent);
    }
}
