/*
 * Keeps one cached app-open ad and shows it whenever the whole process returns to the foreground.
 * The constructor registers the manager for activity lifecycle callbacks, which track the activity
 * to show on, and for the process lifecycle, whose ON_START triggers onStart. onStart shows the
 * cached ad if it is fresh and none is showing; otherwise it calls loadAd, whose callback stores
 * the ad and its load time for isAdAvailable to check.
 */
package com.valvario.allinone.hdvideodownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdHelper;
import app.ads.callback.AppOpenContentCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import f.h.b.a.a.f_2;
import f.h.b.a.a.o;
import f.h.b.a.a.v.a;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final MyApplication myApplication;
    public Activity currentActivity;
    public long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips a new request while the cached ad is still fresh; a stale or missing ad falls
        // through to a reload.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a.a_2() {
                    @Override
                    public void a(o loadAdError) {
                    }

                    @Override
                    public void b(Object ad) {
                        appOpenAd = (a) ad;
                        // The load time starts the freshness window that isAdAvailable checks.
                        loadTime = (new Date()).getTime();
                    }
                };
        Log.e("xcvzxcvzxhvc11", "====>>>" + MyApplication.preferences.getString("am_openAd", ""));
        f_2 request = new f_2(new f_2.a());
        a.a(myApplication, AdHelper.sharedPrefs.getString("am_openAd", ""), request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        // 14400000 ms is four hours: an ad loaded at 10:00 counts as available until just before
        // 14:00, after which onStart requests a new one.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            AppOpenContentCallback fullScreenContentCallback =
                    new AppOpenContentCallback(this);
            appOpenAd.d(currentActivity, fullScreenContentCallback);
        } else {
            loadAd();
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so currentActivity can be null
        // until another activity starts or resumes.
        currentActivity = null;
    }

}
