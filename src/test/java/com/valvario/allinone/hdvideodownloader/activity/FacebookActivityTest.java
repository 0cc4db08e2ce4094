/*
 * Robolectric tests of FacebookActivity: fetching a page video through DownloadManager, the
 * messages for bad links, logging in through FBLoginActivity to list and download stories, logging
 * out, and the remaining buttons. The helper fetch types a link, clicks fetch and returns the
 * toast it produced, while prefs reads the preferences the login code writes; setUp clears the
 * static AdHelper instance so each test builds its own.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.AdHelper;
import app.downloader.ui.adapters.FacebookStoriesAdapter;
import app.downloader.ui.listeners.FacebookResponseListener;
import app.utils.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
    /**
     * Set by each test before fetch is used, since fetch acts on it.
     */
    FacebookActivity activity;

    @Before
    public void setUp() {
        AdHelper.instance = null;
    }

    String fetch(String url) throws Exception {
        // Clearing first makes the wait below end only on a toast from this click, not one left by
        // an earlier call.
        ShadowToast.reset();
        activity.urlInput.setText(url);
        activity.findViewById(R.id.fetch).performClick();
        PlatformScreensTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    SharedPreferences prefs() {
        return PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    @Test
    public void fetchDownloadsThePageVideo() throws Exception {
        activity = Robolectric.setupActivity(FacebookActivity.class);
        assertEquals("Download started", fetch("https://www.facebook.com/watch/?v=1001"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("https://media.example/fb/video1.mp4", started.getStringExtra(DownloadManager.EXTRA_LINK));
        // The started service is only recorded, so the test runs it from the captured intent.
        Robolectric.buildService(DownloadManager.class, started).create().startCommand(0, 1);
        File folder = DownloadManager.folder(activity);
        PlatformScreensTest.waitFor(() -> folder.list().length == 1);
        assertTrue(folder.listFiles()[0].getName().endsWith("video1.mp4"));
    }

    @Test
    public void urlChecksShowTheirMessages() throws Exception {
        activity = Robolectric.setupActivity(FacebookActivity.class);
        assertEquals("Please enter a URL", fetch(""));
        assertEquals("Please enter a valid URL", fetch("not a link"));
        // A well-formed link from another site gets the same answer as text that is no link at
        // all.
        assertEquals("Please enter a valid URL", fetch("https://www.instagram.com/p/1/"));
        // This Facebook address passes the checks but yields no video, which has its own message.
        assertEquals("No video found at this link", fetch("https://m.facebook.com/login/"));
    }

    @Test
    public void loginThenStoriesAreListedAndDownloadable() throws Exception {
        activity = Robolectric.setupActivity(FacebookActivity.class);
        activity.loginLayout.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(FBLoginActivity.class.getName(), login.getComponent().getClassName());

        FBLoginActivity loginActivity = Robolectric.setupActivity(FBLoginActivity.class);
        // Both cookies are set before onPageFinished, so the login screen finds them then: c_user
        // supplies fbKey 1001 and the full cookie string, with xs, goes to fbCookies.
        CookieManager.getInstance().setCookie(FBLoginActivity.loginUrl, "c_user=1001");
        CookieManager.getInstance().setCookie(FBLoginActivity.loginUrl, "xs=secret");
        shadowOf(loginActivity.webView).getWebViewClient().onPageFinished(loginActivity.webView, FBLoginActivity.loginUrl);
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        assertTrue(prefs().getBoolean("isFbLogin", false));
        assertEquals("1001", prefs().getString("fbKey", ""));
        assertTrue(prefs().getString("fbCookies", "").contains("xs=secret"));

        // Delivers the login result to FacebookActivity as if FBLoginActivity had returned
        // RESULT_OK.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(activity.loginSwitch.isChecked());
        // The stories arrive asynchronously, so the test waits for an adapter before checking the
        // list holds two items.
        PlatformScreensTest.waitFor(() -> activity.storiesList.getAdapter() != null);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(2, activity.storiesAdapter.getItemCount());
        // An empty stories answer leaves the list as it was.
        new FacebookResponseListener(activity).b(new org.json.JSONObject("{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":[]}}}}"));
        assertEquals(2, activity.storiesAdapter.getItemCount());
        // Builds and binds row 0 by hand so its click can be tested; the click starts
        // DownloadManager with that story's link.
        FacebookStoriesAdapter.Holder first = activity.storiesAdapter.createViewHolder(activity.storiesList, 0);
        activity.storiesAdapter.bindViewHolder(first, 0);
        first.itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("https://media.example/fb/story1.mp4", started.getStringExtra(DownloadManager.EXTRA_LINK));
    }

    @Test
    public void logoutClearsTheLogin() {
        // apply updates the in-memory preferences at once, so the activity created next already
        // sees a stored login and hides the login row.
        prefs().edit().putBoolean("isFbLogin", true).putString("fbKey", "1001").putString("fbCookies", "c_user=1001").apply();
        activity = Robolectric.setupActivity(FacebookActivity.class);
        assertEquals(View.GONE, activity.loginLayout.getVisibility());
        activity.downloadButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work the positive button posted, so the cleared preferences and reset views are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("isFbLogin", true));
        // Logout stores an empty string rather than removing the key, so the null default is not
        // returned.
        assertEquals("", prefs().getString("fbCookies", null));
        assertFalse(activity.loginSwitch.isChecked());
        assertEquals(View.GONE, activity.storiesLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.loginLayout.getVisibility());
        assertEquals("View stories", activity.storiesLabel.getText().toString());
    }

    @Test
    public void buttonsOpenSheetAppGalleryBrowserAndGoBack() {
        activity = Robolectric.setupActivity(FacebookActivity.class);
        activity.findViewById(R.id.how_to).performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        activity.cancelButton.performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());
        activity.findViewById(R.id.open_app).performClick();
        // In this environment the app cannot be opened, and the screen says so with this toast.
        assertEquals("App not available", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.open).performClick();
        assertEquals(FullViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.browser).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // The browser intent is replayed by building Facebookdownloader from it, which must load
        // the mobile Facebook home page.
        Facebookdownloader downloader = Robolectric.buildActivity(Facebookdownloader.class, browser).setup().get();
        assertEquals("https://m.facebook.com/", shadowOf(downloader.webView).getLastLoadedUrl());
        activity.findViewById(R.id.back).performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
