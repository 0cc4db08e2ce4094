package app.downloader.ui.listeners;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.NickName;
import com.valvario.allinone.hdvideodownloader.activity.Sexul;

import app.ads.AdHelper;

/**
 * Ad callback from NickName's continue listener. It opens the Sexul screen from that listener's
 * outer activity.
 */
public final class SexulLaunchTask implements AdHelper.AdCallback {
    public final NickName.ContinueClickListener listener;

    public SexulLaunchTask(NickName.ContinueClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public final void run() {
        NickName.ContinueClickListener listener = this.listener;
        Intent intent = new Intent(listener.this$0, Sexul.class);
        listener.this$0.startActivity(intent);
    }
}
