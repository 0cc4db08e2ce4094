/*
 * Inflates a native ad layout into a caller-supplied container and fills its asset views from a
 * native ad object. populate first replaces the container's children with a freshly inflated
 * layout and registers each child view with the UnifiedNativeAdView by id. It then copies text,
 * media, icon, rating and advertiser values from the ad, hiding each slot whose value is null. The
 * ad is attached to the view only after every slot is filled, and nativeAd.f() is called last.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valvario.allinone.hdvideodownloader.R;

import f.h.b.a.a.x.k_2;
import f.h.b.a.b.i_2;
import f.h.b.a.e.a.d_2;
import f.h.b.a.e.a.j5;

public class NativeAdBinder {

    /**
     * Used only to obtain the LayoutInflater in populate.
     */
    public Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    /**
     * Each call clears parent before adding the new layout, so repeated calls leave exactly one ad
     * view in it. nativeAd must also be a j5, because the cast below throws ClassCastException for
     * any other k_2.
     */
    public void populate(k_2 nativeAd, ViewGroup parent) {

        parent.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        d_2 mediaContent = null;
        // A null root means the XML root's layout params are not applied here; addView then gives
        // the view the parent's default layout params.
        View adView = inflater.inflate(R.layout.ads_nativ_admob, null);
        parent.removeAllViews();
        parent.addView(adView);
        UnifiedNativeAdView unifiedNativeAdView = adView.findViewById(R.id.uadview);

        // These registrations must come first, because every getXxxView() call below returns the
        // view set here.
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.d());
        MediaView mediaView = unifiedNativeAdView.getMediaView();
        // The cast gives access to the fields a and c, which are not reached through k_2.
        j5 nativeAdImpl = (j5) nativeAd;
        // Wrap the ad's media content when it has one
        try {
            // If x2() throws RemoteException, the error is logged and mediaContent stays null.
            if (nativeAdImpl.a.x2() != null) {
                mediaContent = new d_2(nativeAdImpl.a.x2());
            }
        } catch (RemoteException e) {
            i_2.Q1("", e);
        }
        // mediaContent is null both when x2() returns null and after a remote error, so the media
        // view is cleared rather than left showing earlier content.
        mediaView.setMediaContent(mediaContent);

        // INVISIBLE keeps the empty slot's space in the layout; only the icon below uses GONE,
        // which collapses its space.
        if (nativeAd.b() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(
                    nativeAd.c());
        }

        if (nativeAdImpl.c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b_3);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, so the ad is bound to a
        // completed view.
        unifiedNativeAdView.setNativeAd(nativeAd);
        nativeAd.f();
    }
}
