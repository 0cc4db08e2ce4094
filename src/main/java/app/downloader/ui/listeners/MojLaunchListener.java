/*
 * Click listener that starts the launcher activity of the installed package in.mohalla.video. If
 * the package manager returns no launch intent, it shows the app_not_available message instead.
 */
package app.downloader.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

import app.utils.AppUtils;

public final class MojLaunchListener implements View.OnClickListener {
    public final MojActivity activity;

    public MojLaunchListener(MojActivity mojActivity) {
        this.activity = mojActivity;
    }

    @Override
    public final void onClick(View view) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; the last branch below handles that case.
        Intent launchIntent = activity.context.getPackageManager().getLaunchIntentForPackage("in.mohalla.video");
        Intent fallbackIntent = activity.context.getPackageManager().getLaunchIntentForPackage("in.mohalla.video");
        if (launchIntent != null) {
            activity.context.startActivity(launchIntent);
        } else if (fallbackIntent != null) {
            activity.context.startActivity(fallbackIntent);
        } else {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.app_not_available));
        }
    }
}
