/*
 * Runs the launch screen. It reads the app's version code, builds an AdCallback, and posts the
 * package name to a remote config endpoint, giving RemoteConfigHandler that callback, a
 * preferences editor, the version code and a retry dialog. In onLoaded, the callback prepares
 * interstitial and native ads from the network list chosen by AdHelper.networkMode, stores the
 * open-ad id, and calls navigateNext. onError also calls navigateNext, while onUpdateRequired
 * shows a blocking install dialog instead. navigateNext reads VPN_on and check_ad_splash from
 * AdHelper.sharedPrefs, so that store must be assigned in onCreate before any of these callbacks
 * fire.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.cads.MelleVo_SplashActivity;
import com.loopj.android.http.RequestParams;
import com.valvario.allinone.hdvideodownloader.MyApplication;
import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads.AdLoadListener;
import app.ads.InterstitialListener;
import app.ads.NativeAdLoadedListener;
import app.ads.RemoteConfigHandler;
import app.ads.RetryClickListener;
import app.ads.TimeoutRunnable;

import app.screens.callbacks.AdmobLaunchCallback;
import app.screens.callbacks.InstallClickListener;

import app.downloader.ui.listeners.SplashAdLoadCallback;
import app.downloader.ui.listeners.SplashAdRouter;

import f.b.f.z5;
import f.h.b.a.a.e_2;
import f.h.b.a.a.f_2;
import f.h.b.a.a.m_2;
import f.h.b.a.a.x.d_2;
import f.h.b.a.b.i_2;
import f.h.b.a.e.a.fb;
import f.h.b.a.e.a.gl2;
import f.h.b.a.e.a.im2;
import f.h.b.a.e.a.ml2;
import f.h.b.a.e.a.mm2;
import f.h.b.a.e.a.s5;
import f.h.b.a.e.a.uo2;
import f.h.b.a.e.a.xm2;
import f.h.b.a.e.a.xo2;
import f.h.b.a.e.a.y2;
import f.h.b.a.e.a.zl2;

import java.util.Collections;
import java.util.Date;

public class SplashScreen extends MelleVo_SplashActivity {

    public static final int zero = 0;
    /**
     * Both callback fields are replaced by loadAppOpenAd each time it decides to request an ad.
     */
    public m_2 openAdContentCallback;

    public f.h.b.a.a.v.a.a_2 openAdCallback;
    /**
     * appOpenAd and loadTime together decide freshness in loadAppOpenAd. loadTime is a millisecond
     * timestamp compared with Date.getTime(), and while appOpenAd is null no held ad counts as
     * available.
     */
    public f.h.b.a.a.v.a appOpenAd = null;
    public long loadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Stays 0 if the package lookup throws, and RemoteConfigHandler then receives 0 instead of
        // the installed version code.
        int versionCode = 0;

        PackageManager pm = getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();

        }

        AdCallback callback = new AdCallback() {
            @Override
            public void onLoaded() {
                AdHelper adHelper = AdHelper.getInstance(SplashScreen.this);

                String[] config;

                // A networkMode of 0 selects primaryNetworks; any other value selects
                // secondaryNetworks. The list is split on commas with no trimming. For example,
                // "Admob,other" gives two entries and only the first matches the equalsIgnoreCase
                // check below.
                if (AdHelper.networkMode == 0) {
                    config = AdHelper.primaryNetworks.split(",");
                } else {
                    config = AdHelper.secondaryNetworks.split(",");
                }

                Log.e("sadaskjdhsajdsad  ", " ====== " + AdHelper.primaryNetworks + " ===== " + AdHelper.networkMode);

                AdHelper adHelper2 = AdHelper.getInstance(AdHelper.appContext.getApplicationContext());
                String interstitialId = AdHelper.interstitialId;
                // Interstitial setup runs only when interstitialEnabled is nonzero,
                // interstitialMode is 1 and the id is non-empty. An interstitial object already
                // held by the shared AdHelper instance is reused rather than recreated.
                if (AdHelper.interstitialEnabled != 0 && AdHelper.interstitialMode == 1 && !interstitialId.isEmpty()) {
                    Log.e("sdjasdhasjdahsdj", " =====33 google interstrial");
                    if (null == adHelper2.interstitialAd) {
                        f.h.b.a.a.n interstitialAd = new f.h.b.a.a.n(AdHelper.appContext);
                        adHelper2.interstitialAd = interstitialAd;
                        interstitialAd.d(interstitialId);
                    }
                    // A fresh request and an InterstitialListener are attached only when this
                    // check on the stored object returns false.
                    if (!adHelper2.interstitialAd.a()) {
                        f.h.b.a.a.n interstitialAd = adHelper2.interstitialAd;
                        f_2.a requestBuilder = new f_2.a();
                        interstitialAd.b(new f_2(requestBuilder));
                        adHelper2.interstitialAd.c(new InterstitialListener(adHelper2));
                    }

                }

                // Every entry equal to Admob, ignoring case, runs the whole block, so a list that
                // names it twice preloads twice. Native loading is skipped once AdHelper.nativeAds
                // holds 15 or more entries, so with 15 already stored, only preloadAds and
                // preloadBannerAds run.
                for (int i = 0; i < config.length; i++) {
                    if (config[i].equalsIgnoreCase("Admob")) {
                        adHelper.preloadAds();
                        adHelper.preloadBannerAds();
                        if (AdHelper.nativeAds.size() < 15) {
                            Context context = AdHelper.appContext;
                            String adUnitId = AdHelper.bannerId;
                            i_2.i(context, "context cannot be null");
                            zl2 clientFactory = mm2.j.b;
                            fb adapterCreator = new fb();
                            xm2 adLoaderBuilder = (xm2) new im2(clientFactory, context, adUnitId, adapterCreator).b(context, false);
                            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener();
                            // The loader is configured in three steps: native listener, load
                            // listener and options. Each step has its own RemoteException catch,
                            // so one failed step is logged and the later ones still run.
                            try {
                                adLoaderBuilder.g7(new s5(nativeAdLoadedListener));
                            } catch (RemoteException e) {
                                i_2.U1("Failed to add google native ad listener", e);
                            }
                            AdLoadListener adLoadListener = new AdLoadListener();
                            try {
                                adLoaderBuilder.L6(new gl2(adLoadListener));
                            } catch (RemoteException e) {
                                i_2.U1("Failed to set AdListener.", e);
                            }
                            d_2 nativeAdOptions = new d_2.a().a();
                            try {
                                adLoaderBuilder.h2(new y2(nativeAdOptions));
                            } catch (RemoteException e) {
                                i_2.U1("Failed to specify native ad options", e);
                            }
                            e_2 adLoader = null;
                            try {
                                adLoader = new e_2(context, adLoaderBuilder.R1());
                            } catch (RemoteException e) {
                                i_2.Q1("Failed to build AdLoader.", e);
                            }
                            xo2 requestData = new xo2();
                            requestData.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            uo2 adRequest = new uo2(requestData);
                            try {
                                adLoader.b.E6(ml2.a(adLoader.a, adRequest), 5);
                            } catch (RemoteException e) {
                                i_2.Q1("Failed to load ads.", e);
                            }
                        }
                    }
                }

                // Only the entries already in nativeAds at this point are reordered. The load
                // requests started above run asynchronously, so their results are not part of this
                // shuffle.
                Collections.shuffle(AdHelper.nativeAds);

                // The open-ad id is saved under app_openAd in MyApplication.preferences.
                // loadAppOpenAd instead reads am_openAd from AdHelper.sharedPrefs, which is a
                // different key in a different store.
                SharedPreferences.Editor editor = MyApplication.preferences.edit();
                editor.putString("app_openAd", AdHelper.appOpenAdId);
                editor.apply();

                // navigateNext comes last, so all the preloading calls above have been started
                // before the route is chosen.
                navigateNext();
            }

            @Override
            public void onError(String message) {
                // A config error still moves on. The route is then decided by whatever VPN_on and
                // check_ad_splash values AdHelper.sharedPrefs already holds.
                navigateNext();

            }

            @Override
            public void onUpdateRequired(String message) {

                // Builds a full-width dialog that cannot be canceled by touching outside it or by
                // pressing back. navigateNext is not called on this path, so the install button,
                // handled by InstallClickListener with the message string and the dialog, is the
                // only control the dialog offers.
                Dialog dialog = new Dialog(SplashScreen.this, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_update);
                ImageView gif = dialog.findViewById(R.id.img);
                ImageView gif1 = dialog.findViewById(R.id.img1);

                // The layout has two image views: img is hidden and img1 shows the install
                // drawable.
                gif.setVisibility(View.GONE);
                gif1.setVisibility(View.VISIBLE);

                gif1.setImageResource(R.drawable.ic_new_app_install);


                TextView textView = dialog.findViewById(R.id.txtTitle);
                TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                TextView textView1 = dialog.findViewById(R.id.txtUpdate);

                textView.setText("Install our new app now and enjoy");
                txtMsg.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

                textView1.setText("Install Now");
                textView1.getBackground().setTint(Color.parseColor("#00771D"));

                textView1.setOnClickListener(new InstallClickListener(SplashScreen.this, message, dialog));

                dialog.show();

            }

            @Override
            public void onDismissed() {

            }

        };

        // One retry dialog is shared by several parts: the no-network check below,
        // TimeoutRunnable, RetryClickListener together with the callback, and RemoteConfigHandler.
        Dialog dialog = new Dialog(this);

        dialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View retryLayout = inflater.inflate(R.layout.retry_layout, null);
        dialog.setContentView(retryLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView retry = retryLayout.findViewById(R.id.retry_buttton);

        // The ad_pref file holds need_internet, and its editor is passed to RemoteConfigHandler.
        // It is a separate file from the package-named store assigned to AdHelper.sharedPrefs
        // below.
        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();


        // When need_internet is absent, the current value of needInternet is kept.
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);
        // online is set to false only when the network is unavailable and internet is required;
        // otherwise it keeps its previous value.
        if (!isNetworkAvailable() && needInternet) {
            online = false;
            dialog.show();
        }

        dialog.dismiss();
        handler = new Handler();
        timeoutRunnable = new TimeoutRunnable(SplashScreen.this, dialog);
        // The Handler is created on the main thread during onCreate, so TimeoutRunnable runs on
        // that thread 1000 ms later.
        handler.postDelayed(timeoutRunnable, 1000);
        retry.setOnClickListener(new RetryClickListener(SplashScreen.this, dialog, callback));

        // This must be assigned before the config response can reach navigateNext, which reads
        // VPN_on and check_ad_splash from this store.
        AdHelper.sharedPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        RequestParams params = new RequestParams();

        String packagename = getApplicationContext().getPackageName();
        params.put("packagename", packagename);
        // The request body carries only the package name. Everything the response handler acts on
        // comes through the arguments listed here.
        httpClient.post(
                "https://adconfig.example/ad_service/get_config.php",
                params,
                new RemoteConfigHandler(
                        SplashScreen.this,
                        editor,
                        this,
                        callback,
                        versionCode, dialog));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 leads to navigateNext whether or not the result is RESULT_OK; any other
        // request code does nothing here.
        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK) {
                navigateNext();
            } else {
                navigateNext();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Routes on VPN_on, compared ignoring case. The value on starts VPN setup and an anonymous
     * login. The value off, any other value, and the empty default when the key is absent all wait
     * 3000 ms and then route on check_ad_splash.
     */
    public final void navigateNext() {
        String VPN_on = "";

        VPN_on = AdHelper.sharedPrefs.getString("VPN_on", VPN_on);


        if (VPN_on.equalsIgnoreCase("on")) {
            MyApplication application = (MyApplication) getApplication();
            // VPN backend host and carrier id stored for the VPN SDK
            String ghostUrl = "https://d2isj403unfbyl.cloudfront.net";
            String carrierId = "YOUR_CARRIER_ID";
            SharedPreferences prefs = application.getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
            // An empty value removes the stored key instead of writing an empty string; a
            // non-empty value is written under the key. The same rule applies to the carrier id
            // below.
            if (TextUtils.isEmpty(ghostUrl)) {
                prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
            } else {
                prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", ghostUrl).apply();
            }
            if (TextUtils.isEmpty(carrierId)) {
                prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
            } else {
                prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
            }

            application.setupVpn();
            f.b.c.c.d.a request = new f.b.c.c.d.a("anonymous");
            z5.b().b().d(request, new f.b.i.m.a() {

                @Override
                public void a(f.b.i.o.n error) {

                    Log.w("sdasd", error.getMessage());

                    // navigateNext re-reads VPN_on. While it is still "on", every login error
                    // repeats setup and login after 3000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigateNext();
                        }
                    }, 3000);
                }

                @Override
                public void b(Object result) {
                    // After a successful login, SplashAdRouter is posted with the same 3000 ms
                    // delay that the other branches use.
                    new Handler().postDelayed(new SplashAdRouter(SplashScreen.this), 3000);
                }
            });

        } else if (VPN_on.equalsIgnoreCase("off")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Routing on check_ad_splash: admob shows an ad through AdHelper with
                    // AdmobLaunchCallback, and appopen calls loadAppOpenAd. The value off, an
                    // absent key, or any other value opens First1 without animation and finishes
                    // this screen, so back does not return to it.
                    String check_ad_splash = "";
                    check_ad_splash = AdHelper.sharedPrefs.getString("check_ad_splash", check_ad_splash);
                    if (check_ad_splash.equalsIgnoreCase("admob")) {
                        AdHelper.getInstance(SplashScreen.this).show(new AdmobLaunchCallback(SplashScreen.this), AdHelper.AD_SLOT);
                    } else if (check_ad_splash.equalsIgnoreCase("appopen")) {
                        loadAppOpenAd();
                    } else if (check_ad_splash.equalsIgnoreCase("off")) {
                        Intent i = new Intent(SplashScreen.this, First1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, First1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();

                    }
                }
            }, 3000);
        } else {
            // Same as the "off" branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String check_ad_splash = "";
                    check_ad_splash = AdHelper.sharedPrefs.getString("check_ad_splash", check_ad_splash);
                    if (check_ad_splash.equalsIgnoreCase("admob")) {
                        AdHelper.getInstance(SplashScreen.this).show(new AdmobLaunchCallback(SplashScreen.this), AdHelper.AD_SLOT);
                    } else if (check_ad_splash.equalsIgnoreCase("appopen")) {
                        loadAppOpenAd();
                    } else if (check_ad_splash.equalsIgnoreCase("off")) {
                        Intent i = new Intent(SplashScreen.this, First1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, First1.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();

                    }
                }
            }, 3000);
        }
    }

    public void loadAppOpenAd() {
        // a loaded ad counts as fresh for four hours
        boolean isAdAvailable = appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
        // 14400000 ms is 4 × 60 × 60 × 1000. A request is made when no ad is held or the held ad
        // is at least that old. For example, a loadTime five hours ago gives 18000000 ms, which is
        // not below 14400000, so a new request goes out. When the held ad still counts as fresh,
        // this method does nothing, and no navigation starts from here.
        if (!isAdAvailable) {
            // a() and b(...) route the same way: VPN_on equal to on opens First0, and any other
            // value opens First1. Both routes start without animation and finish this screen.
            // b(...) also logs the error text, and c() only logs.
            openAdContentCallback = new m_2() {
                @Override
                public void a() {
                    String VPN_on = AdHelper.sharedPrefs.getString("VPN_on", "");
                    if (VPN_on.equalsIgnoreCase("on")) {

                        Intent intent = new Intent(SplashScreen.this, First0.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashScreen.this, First1.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void b(f.h.b.a.a.a error) {
                    Log.e("LOG_TAG", error.b);
                    String VPN_on = AdHelper.sharedPrefs.getString("VPN_on", "");
                    if (VPN_on.equalsIgnoreCase("on")) {

                        Intent intent = new Intent(SplashScreen.this, First0.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashScreen.this, First1.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override

                public void c() {


                    Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");

                }
            };

            // The request uses the id stored under am_openAd in AdHelper.sharedPrefs, paired with
            // a SplashAdLoadCallback bound to this activity.
            openAdCallback = new SplashAdLoadCallback(SplashScreen.this);
            String openId = AdHelper.sharedPrefs.getString("am_openAd", "");

            f_2.a requestBuilder = new f_2.a();

            f.h.b.a.a.v.a.a(this, openId, new f_2(requestBuilder), 1, openAdCallback);
        }

    }

}
