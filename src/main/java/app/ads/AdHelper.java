package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valvario.allinone.hdvideodownloader.MyApplication;

import f.h.b.a.a.f_2;
import f.h.b.a.a.h;
import f.h.b.a.a.n;
import f.h.b.a.a.x.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared helper for the ads: the stored ad config, the interstitial shown between screens, the
 * banners and the native ads held for the screens.
 */
public class AdHelper {

    public interface ActionCallback {
        void onAction();
    }

    public static final int AD_SLOT = 1;

    /** The package-named preferences file that holds the remote config. */
    public static SharedPreferences sharedPrefs = MyApplication.preferences;
    public static Context appContext;
    public static final List<k_2> nativeAds = new ArrayList<>();

    public static String primaryNetworks = "";
    public static String secondaryNetworks = "";
    public static int networkMode;
    public static int interstitialEnabled;
    public static int interstitialMode;
    public static String interstitialId = "";
    public static String bannerId = "";
    public static String appOpenAdId = "";

    public static AdHelper instance;

    public n interstitialAd;
    public ActionCallback pendingAction;
    public h preloadedBanner;

    public static AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper();
        }
        appContext = context.getApplicationContext();
        if (sharedPrefs == null) {
            sharedPrefs = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        }
        primaryNetworks = sharedPrefs.getString("app_adPlatformSequence", "");
        secondaryNetworks = sharedPrefs.getString("app_alernateAdShow", "");
        networkMode = sharedPrefs.getInt("app_howShowAd", 0);
        interstitialEnabled = sharedPrefs.getInt("app_adShowStatus", 0);
        interstitialMode = sharedPrefs.getInt("am_ad_showAdStatus", 0);
        interstitialId = sharedPrefs.getString("am_Interstitial1", "");
        bannerId = sharedPrefs.getString("am_Banner1", "");
        appOpenAdId = sharedPrefs.getString("am_openAd", "");
        return instance;
    }

    /**
     * Shows the loaded interstitial and runs the callback once it is dismissed; with none loaded the
     * callback runs at once.
     */
    public void show(ActionCallback callback, int slot) {
        if (interstitialAd != null && interstitialAd.a()) {
            pendingAction = callback;
            interstitialAd.e();
        } else {
            callback.onAction();
        }
    }

    /**
     * Decides the splash's next step from the stored config: a redirect to another app, an update of
     * this one, or the ads, on or off.
     */
    public void showAd(AdCallback callback, int versionCode) {
        if (sharedPrefs.getInt("app_redirectOtherAppStatus", 0) == 1) {
            callback.onUpdateRequired(sharedPrefs.getString("app_newPackageName", ""));
        } else if (sharedPrefs.getInt("app_updateAppDialogStatus", 0) == 1
                && versionCode < parseVersion(sharedPrefs.getString("app_versionCode", "0"))) {
            callback.onUpdateRequired(appContext.getPackageName());
        } else if (sharedPrefs.getInt("app_adShowStatus", 0) == 1) {
            callback.onAdLoaded(primaryNetworks.split(",")[0]);
        } else {
            callback.onAdFailed("ads are off");
        }
    }

    public static int parseVersion(String versionCode) {
        try {
            return Integer.parseInt(versionCode.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Loads the interstitial again when one is set up but not loaded. */
    public void preloadAds() {
        if (interstitialAd != null && !interstitialAd.a()) {
            interstitialAd.b(new f_2(new f_2.a()));
        }
    }

    /** Loads one banner ahead, for the next loadBanner. */
    public void preloadBannerAds() {
        if (preloadedBanner == null) {
            preloadedBanner = new h(appContext);
            preloadedBanner.c(bannerId);
            preloadedBanner.b(new f_2(new f_2.a()));
        }
    }

    /** Puts a banner for the given unit into the container, the preloaded one when it fits. */
    public void loadBanner(ViewGroup container, String adUnitId) {
        if (container == null) {
            return;
        }
        h banner = preloadedBanner;
        preloadedBanner = null;
        if (banner == null || !adUnitId.equals(bannerId)) {
            banner = new h(container.getContext());
            banner.c(adUnitId);
            banner.b(new f_2(new f_2.a()));
        }
        ViewParent parent = banner.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(banner);
        }
        container.removeAllViews();
        container.addView(banner);
    }
}
