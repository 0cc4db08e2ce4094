/*
 * An AdHelper.ActionCallback, which AdHelper.show runs once the interstitial is dismissed, or at
 * once when no ad is loaded.
 */
package app.screens.callbacks;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First2;
import com.valvario.allinone.hdvideodownloader.activity.Sexul;

import app.ads.AdHelper;

/**
 * Next on Sexul, after the ad: opens First2.
 */
public class LoginNextCallback implements AdHelper.ActionCallback {
    public final Sexul activity;

    public LoginNextCallback(Sexul activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // Sexul is not finished here, unlike in BackPressCallback, so it stays beneath First2.
        activity.startActivity(new Intent(activity, First2.class));
    }
}
