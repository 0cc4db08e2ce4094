package app.ads;

import f.h.b.a.a.x.k_2;

/**
 * Keeps every native ad that loads in AdHelper.nativeAds for the screens to show.
 */
public class NativeAdLoadedListener implements k_2.a {
    @Override
    public void a(k_2 ad) {
        AdHelper.nativeAds.add(ad);
    }
}
