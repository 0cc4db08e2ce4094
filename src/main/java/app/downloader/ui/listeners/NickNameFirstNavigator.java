/*
 * Ad callback that leaves the NickName screen for First1. It starts First1 and then finishes
 * NickName, so going back from First1 does not return to NickName.
 */
package app.downloader.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First1;
import com.valvario.allinone.hdvideodownloader.activity.NickName;

import app.ads.AdHelper;

import java.util.Objects;

public final class NickNameFirstNavigator implements AdHelper.ActionCallback {
    public final NickName activity;

    public NickNameFirstNavigator(NickName activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        Activity nickNameActivity = activity;
        Objects.requireNonNull(nickNameActivity);
        nickNameActivity.startActivity(new Intent(nickNameActivity, First1.class));
        nickNameActivity.finish();
    }
}
