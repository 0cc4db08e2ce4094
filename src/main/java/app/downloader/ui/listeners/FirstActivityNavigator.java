/*
 * Ad callback that starts First1 through the activity field of the given ConnectStateListener, so
 * that field must be set before onAction runs.
 */
package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First1;

import app.ads.AdHelper;

public final class FirstActivityNavigator implements AdHelper.ActionCallback {
    public final ConnectStateListener holder;

    public FirstActivityNavigator(ConnectStateListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction() {
        holder.activity.startActivity(new Intent(holder.activity, First1.class));
    }
}
