/*
 * Handles Install Now on the update dialog by opening the Play Store details page for the package
 * this listener was built with.
 */
package app.screens.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

/**
 * "Install Now" on the update dialog: opens the store page of the given package.
 */
public class InstallClickListener implements View.OnClickListener {
    public final SplashScreen splashScreen;
    public final String packageName;
    public final Dialog dialog;

    public InstallClickListener(SplashScreen splashScreen, String packageName, Dialog dialog) {
        this.splashScreen = splashScreen;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is not dismissed here, so it is still showing when the user comes back from
        // the store.
        splashScreen.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
