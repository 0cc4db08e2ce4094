package app.ads;

import android.app.Dialog;

import com.valvario.allinone.hdvideodownloader.activity.SplashScreen;

/**
 * Polls the network every second: offline, the retry dialog shows. Each tick posts whatever
 * runnable the splash holds at that moment, so a poller that RemoteConfigHandler puts in its place
 * takes over, and onDestroy removes the one that runs.
 */
public class TimeoutRunnable implements Runnable {
    public final SplashScreen splashScreen;
    public final Dialog dialog;

    public TimeoutRunnable(SplashScreen splashScreen, Dialog dialog) {
        this.splashScreen = splashScreen;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (splashScreen.isNetworkAvailable()) {
            splashScreen.online = true;
        } else {
            dialog.show();
            splashScreen.online = false;
        }
        splashScreen.handler.postDelayed(splashScreen.timeoutRunnable, 1000);
    }
}
