/*
 * Handles a tap on the offline dialog's retry button. While the network is still down, the tap
 * does nothing and the dialog stays up. Once the network is back, it closes the dialog and posts
 * this package's name to the config service. The reply goes to a RemoteConfigHandler along with
 * the same callback, the dialog and this app's version code.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

/**
 * Retry on the offline dialog: once online, it closes the dialog and asks for the config again with
 * the same callback.
 */
public class RetryClickListener implements View.OnClickListener {
    public final SplashScreen splashScreen;
    public final Dialog dialog;
    public final AdCallback callback;

    public RetryClickListener(SplashScreen splashScreen, Dialog dialog, AdCallback callback) {
        this.splashScreen = splashScreen;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // An offline tap returns before anything changes, so the user can simply tap again later.
        if (!splashScreen.isNetworkAvailable()) {
            return;
        }
        dialog.dismiss();
        // Stays 0 when the package lookup fails; the request is still sent with that value.
        int versionCode = 0;
        try {
            versionCode = splashScreen.getPackageManager().getPackageInfo(splashScreen.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.put("packagename", splashScreen.getPackageName());
        splashScreen.httpClient.post(
                "https://adconfig.example/ad_service/get_config.php",
                params,
                new RemoteConfigHandler(
                        splashScreen,
                        splashScreen.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit(),
                        splashScreen,
                        callback,
                        versionCode, dialog));
    }
}
