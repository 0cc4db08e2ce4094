package app.video.downloader.base.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdHelper;
import app.ads.NativeAdBinder;

/**
 * Fills a screen's ad slot: a held native ad when there is one, else a banner.
 */
public class NativeAdLoader {
    public final Context context;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public void load(RelativeLayout ad, RelativeLayout banner250) {
        if (!AdHelper.nativeAds.isEmpty()) {
            new NativeAdBinder(context).populate(AdHelper.nativeAds.get(0), ad);
        } else {
            banner250.setVisibility(View.VISIBLE);
            AdHelper.getInstance(context).loadBanner(banner250, AdHelper.bannerId);
        }
    }
}
