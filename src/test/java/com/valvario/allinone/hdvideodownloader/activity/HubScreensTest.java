/*
 * Robolectric tests of the hub and side screens: NickName, MainActivity's platform buttons, shared
 * text passed on to Moj, the Twitter how-to sheet, the WhatsApp launcher and
 * FreeCallListActivity's video page. Most checks go through click, which performs a view click,
 * drains the main looper and returns the class name of the activity started next. The WhatsApp
 * launcher entry and AdHelper.sharedPrefs are set up only inside the tests that need them. The
 * @Before step clears the static AdHelper instance left by other tests.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.rendo.FreeCallListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class HubScreensTest {

    @Before
    public void noAdLoaded() {
        // AdHelper.instance is static, so without this reset a value from an earlier test would
        // carry over.
        AdHelper.instance = null;
    }

    /** Clicks the view and returns the class name of the screen started from the activity. */
    static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so this throws a
        // NullPointerException instead of returning when the click opened no screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nickNameContinuesToSexulAndGoesBackToFirst1() {
        NickName nickName = Robolectric.setupActivity(NickName.class);
        assertEquals(Sexul.class.getName(), click(nickName, R.id.btn_continue));
        // Back on NickName is expected both to start First1 and to finish NickName.
        nickName.onBackPressed();
        assertEquals(First1.class.getName(), shadowOf(nickName).getNextStartedActivity().getComponent().getClassName());
        assertTrue(nickName.isFinishing());
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        MainActivity hub = Robolectric.setupActivity(MainActivity.class);
        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // the same index, so both must keep the same order and length.
        int[] buttons = {R.id.btn_facebook, R.id.btn_instagram, R.id.btn_moj, R.id.btn_roposo, R.id.btn_josh,
                R.id.btn_mitron, R.id.btn_twitter, R.id.btn_whatsapp, R.id.btn_gallery};
        Class<?>[] screens = {FacebookActivity.class, InstagramActivity.class, MojActivity.class, RoposoActivity.class,
                JoshActivity.class, MitronActivity.class, TwitterActivity.class, WhatsappActivity.class, FullViewActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), click(hub, buttons[i]));
        }
    }

    @Test
    public void sharedTextReachesMoj() {
        // An ACTION_SEND text/plain intent with the link in EXTRA_TEXT, as a share from another
        // app delivers it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://mojapp.in/v/1");
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        hub.findViewById(R.id.btn_moj).performClick();
        // The shared link is expected to be passed on under the CopyIntent extra, the same key
        // PlatformScreensTest uses to hand a link to a screen.
        assertEquals("https://mojapp.in/v/1", shadowOf(hub).getNextStartedActivity().getStringExtra("CopyIntent"));
    }

    @Test
    public void twitterHowToSheetOpensAndCloses() {
        TwitterActivity twitter = Robolectric.setupActivity(TwitterActivity.class);
        twitter.findViewById(R.id.btn_how_to).performClick();
        // The sheet must be the latest dialog shown and the same object as twitter.dialog.
        assertTrue(ShadowDialog.getLatestDialog() == twitter.dialog && twitter.dialog.isShowing());
        twitter.closeButton.performClick();
        assertFalse(twitter.dialog.isShowing());
        twitter.findViewById(R.id.btn_back).performClick();
        assertTrue(twitter.isFinishing());
    }

    @Test
    public void whatsappOpensTheAppOnlyWhenInstalled() {
        WhatsappActivity whatsapp = Robolectric.setupActivity(WhatsappActivity.class);
        whatsapp.findViewById(R.id.btn_open_whatsapp).performClick();
        // Nothing can handle the WhatsApp launch yet, so only the toast is expected.
        assertEquals("App not available", ShadowToast.getTextOfLatestToast());
        // Registering com.whatsapp.Main with a MAIN/LAUNCHER filter in the shadow package manager
        // gives the package a launchable activity, after which the same click is expected to start
        // it.
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        assertEquals(main.getClassName(), click(whatsapp, R.id.btn_open_whatsapp));
    }

    @Test
    public void freeCallListPlaysTheConfiguredVideoOrSaysNone() {
        // A separate preferences file with no video_url yet, so the first build hits the no-video
        // case.
        AdHelper.sharedPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("hub", 0);
        ViewGroup content = Robolectric.setupActivity(FreeCallListActivity.class).findViewById(android.R.id.content);
        // The first child of the content view is expected to be a TextView with the message while
        // no URL is stored, and a WebView loading the URL once one is.
        assertEquals("No video is available", ((TextView) content.getChildAt(0)).getText().toString());
        AdHelper.sharedPrefs.edit().putString("video_url", "https://media.example/v.html").commit();
        // A new activity is built after the URL is stored, so this run starts with video_url
        // present.
        content = Robolectric.setupActivity(FreeCallListActivity.class).findViewById(android.R.id.content);
        assertEquals("https://media.example/v.html", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
