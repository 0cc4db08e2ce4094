package app.screens.callbacks;

import com.valvario.allinone.hdvideodownloader.activity.Sexul;

import app.ads.AdHelper;

/**
 * Back on Sexul, after the ad: closes the screen.
 */
public class BackPressCallback implements AdHelper.ActionCallback {
    public final Sexul activity;

    public BackPressCallback(Sexul activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
