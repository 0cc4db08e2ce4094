package app.ads;

import android.util.Log;

import f.h.b.a.a.c;
import f.h.b.a.a.f_2;
import f.h.b.a.a.o;

/**
 * Interstitial events: once the shown ad is closed, the next one is loaded and the action that
 * waited for the ad runs.
 */
public class InterstitialListener extends c {
    public final AdHelper adHelper;

    public InterstitialListener(AdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void a() {
        adHelper.interstitialAd.b(new f_2(new f_2.a()));
        AdHelper.ActionCallback next = adHelper.pendingAction;
        adHelper.pendingAction = null;
        if (next != null) {
            next.onAction();
        }
    }

    @Override
    public void b(o error) {
        Log.e("InterstitialListener", "failed to load: " + error.b);
    }
}
