/*
 * Robolectric tests of the ad flow: AdHelper's show gating around an interstitial, how screens
 * choose a held native ad over a banner, how NativeAdBinder hides missing fields, and when
 * AppOpenManager loads, shows or replaces its app-open ad. Each test relies on reset() clearing
 * static ad state and seeding the banner and app-open unit keys, and on idle() to run main-looper
 * work the code posts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valvario.allinone.hdvideodownloader.AppOpenManager;
import com.valvario.allinone.hdvideodownloader.MyApplication;
import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.First2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import f.h.b.a.a.f_2;
import f.h.b.a.a.n;
import f.h.b.a.e.a.j5;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // These fields are static, so values left by an earlier test would otherwise carry into
        // the next one.
        AdHelper.instance = null;
        AdHelper.sharedPrefs = null;
        AdHelper.nativeAds.clear();
        AppOpenManager.isShowingAd = false;
        // commit writes synchronously, so the unit names are stored before any screen or manager
        // in the test reads preferences.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("am_Banner1", "banner-unit").putString("am_openAd", "open-unit").commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showRunsAtOnceWithoutAnAdAndAfterTheLoadedInterstitialCloses() {
        AdHelper helper = AdHelper.getInstance(app);
        int[] runs = {0};
        // With no interstitial set, show runs the callback at once, so the count goes from 0 to 1.
        helper.show(() -> runs[0]++, AdHelper.AD_SLOT);
        assertEquals(1, runs[0]);

        helper.interstitialAd = new n(app);
        helper.interstitialAd.d("interstitial-unit");
        helper.interstitialAd.c(new InterstitialListener(helper));
        helper.interstitialAd.b(new f_2(new f_2.a()));
        // Idling runs the work queued by the calls above before show is asked again.
        idle();
        helper.show(() -> runs[0]++, AdHelper.AD_SLOT);
        // With an ad ready the callback waits: still 1 right after show, 2 only once the looper
        // runs and the ad closes.
        assertEquals(1, runs[0]);
        idle();
        assertEquals(2, runs[0]);
        // InterstitialListener loaded the next one once the shown ad closed.
        assertTrue(helper.interstitialAd.a());
    }

    @Test
    public void screensShowAHeldNativeAdElseABanner() {
        First2 screen = Robolectric.buildActivity(First2.class).setup().get();
        idle();
        RelativeLayout banner = screen.findViewById(R.id.banner_250);
        assertEquals("Ad: banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());

        // A held native ad makes a freshly built First2 show the native view instead of the
        // banner.
        AdHelper.nativeAds.add(new j5("native-unit", 1, 1));
        screen = Robolectric.buildActivity(First2.class).setup().get();
        UnifiedNativeAdView adView = screen.findViewById(R.id.uadview);
        assertEquals("Test ad from native-unit", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
    }

    @Test
    public void nativeAdBinderHidesTheFieldsAnAdLacks() {
        RelativeLayout parent = new RelativeLayout(app);
        // The subclass returns null from four getters; the assertions expect the four matching
        // views INVISIBLE while the icon stays VISIBLE.
        new NativeAdBinder(app).populate(new j5("native-unit", 1, 1) {
            @Override public String b() { return null; }
            @Override public String c() { return null; }
            @Override public Double e() { return null; }
            @Override public String a() { return null; }
        }, parent);
        UnifiedNativeAdView adView = parent.findViewById(R.id.uadview);
        // The binder adds exactly one child, the ad view, to the parent it is given.
        assertEquals(1, parent.getChildCount());
        for (View view : new View[]{adView.getBodyView(), adView.getCallToActionView(),
                adView.getStarRatingView(), adView.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
    }

    @Test
    public void appOpenAdLoadsShowsOnALaterStartAndReloads() {
        // reset() left the helper and its preferences null, so the helper is created before the
        // manager is.
        AdHelper.getInstance(app);
        AppOpenManager manager = new AppOpenManager((MyApplication) app);
        manager.onStart();
        idle();
        f.h.b.a.a.v.a first = manager.appOpenAd;
        assertNotNull(first);

        // Not over one that is showing: the fresh ad stays.
        AppOpenManager.isShowingAd = true;
        manager.onStart();
        idle();
        assertSame(first, manager.appOpenAd);

        // Shown on a later start, then a new one is loaded.
        AppOpenManager.isShowingAd = false;
        manager.currentActivity = Robolectric.buildActivity(First2.class).setup().get();
        manager.onStart();
        idle();
        assertNotSame(first, manager.appOpenAd);
        assertEquals(false, AppOpenManager.isShowingAd);

        // Older than four hours: loaded again, even while one shows.
        f.h.b.a.a.v.a second = manager.appOpenAd;
        // Four hours are 14,400,000 ms, so moving loadTime back 14,400,001 ms makes the ad one
        // millisecond too old, which forces a reload despite isShowingAd.
        manager.loadTime -= 14400001L;
        AppOpenManager.isShowingAd = true;
        manager.onStart();
        idle();
        assertNotSame(second, manager.appOpenAd);
    }
}
