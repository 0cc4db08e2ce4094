/*
 * Robolectric tests of the onboarding flow: First1 with its progress dialog, privacy choice and
 * gender buttons; Sexul's option rows; First2's buttons and permission handling; TermsActivity;
 * and the exit dialog with its more-apps grid. The @Before step stores a privacy link, video_btn
 * and VPN_on, and assigns AdHelper.sharedPrefs and MoreAppsHolder.url, so every screen built
 * afterwards sees that setup. Screens are opened with open. Navigation is read with next, which
 * drains all started intents and keeps the last one that names a component.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.TermsActivity;
import com.valvario.allinone.hdvideodownloader.rendo.FreeCallListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdHelper;
import app.downloader.ui.listeners.MoreAppsHolder;
import app.downloader.ui.listeners.MoreAppsResponseListener;

/** First1, Sexul, First2, the terms screen and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The application context, used both for preferences and for resolving colours in the
     * assertions.
     */
    final Context app = RuntimeEnvironment.getApplication();
    SharedPreferences config;

    @Before
    public void storedConfig() {
        AdHelper.instance = null;
        // config and AdHelper.sharedPrefs are the same object, so edits a test makes through
        // config, such as VPN_on or video_btn, go to the preferences AdHelper holds.
        config = AdHelper.sharedPrefs = app.getSharedPreferences(app.getPackageName(), 0);
        config.edit().putString("app_privacyPolicyLink", "https://adconfig.example/privacy.html")
                .putString("video_btn", "on").putString("VPN_on", "off").commit();
        // Static like the AdHelper fields, so it is set again for each test.
        MoreAppsHolder.url = "https://moreapps.example/more_apps.json";
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so its dialogs and
        // click handlers are in place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The app screen the activity started last (permission requests are passed over). */
    static String next(Activity activity) {
        // Stays null unless some started intent names a component.
        String screen = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // An intent without a component keeps the name found so far, so an implicit intent
            // started after the screen cannot hide it.
            screen = started.getComponent() != null ? started.getComponent().getClassName() : screen;
        }
        return screen;
    }

    @Test
    public void first1ShowsTheHudThenThePrivacyChoices() {
        First1 first1 = open(First1.class);
        // Two dialogs are up after open: the HUD is first in the shown list and the privacy dialog
        // is the latest.
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The first shown dialog is expected to be the e_2.a HUD, with "Please wait" as the text
        // of its e field.
        f.i.a.e_2.a hud = (f.i.a.e_2.a) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Please wait", hud.e.getText().toString());
        assertTrue(hud.isShowing());
        // Two seconds of clock time are expected to be enough for the HUD to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(hud.isShowing());

        // The "Privacy Policy" words open the stored link.
        Spanned text = (Spanned) first1.policyText.getText();
        // The first ClickableSpan in policyText is clicked directly, as a tap on those words would
        // do, and the started intent must carry the stored app_privacyPolicyLink as its data.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(first1.policyText);
        assertEquals("https://adconfig.example/privacy.html", shadowOf(first1).getNextStartedActivity().getDataString());

        // Not now closes the dialog without setting Privacy in the privacy_policy preferences.
        privacy.findViewById(R.id.notnow).performClick();
        assertFalse(privacy.isShowing());
        assertFalse(app.getSharedPreferences("privacy_policy", 0).getBoolean("Privacy", false));

        // Nothing was saved, so a new First1 asks again; Allow then stores Privacy as true.
        open(First1.class);
        privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.allow).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(app.getSharedPreferences("privacy_policy", 0).getBoolean("Privacy", false));
        open(First1.class);
        // Shown order is HUD, privacy, HUD, privacy, HUD: once Privacy is stored, the third First1
        // adds only its HUD, so the second privacy dialog stays second from the end.
        assertEquals(privacy, ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2));
    }

    @Test
    public void first1GenderNextAndBack() {
        First1 first1 = open(First1.class);
        // male and femalr act as a pair: checking one unchecks the other.
        first1.male.performClick();
        assertTrue(first1.male.isChecked() && !first1.femalr.isChecked());
        first1.femalr.performClick();
        assertTrue(!first1.male.isChecked() && first1.femalr.isChecked());

        first1.actionText.performClick();
        assertEquals(NickName.class.getName(), next(first1));

        // With VPN_on "off", back shows the exit dialog; after "On" is stored, the same back press
        // starts First0 instead.
        first1.onBackPressed();
        assertTrue(first1.exitHelper.dialog.isShowing());
        config.edit().putString("VPN_on", "On").commit();
        first1.onBackPressed();
        assertEquals(First0.class.getName(), next(first1));
    }

    @Test
    public void sexulRowsCheckboxNextAndBack() {
        Sexul sexul = open(Sexul.class);
        // relThree selects the third of nine rows: only checks[2] becomes visible and only
        // texts[2] takes colorAccent2, while every other row stays invisible with tool_bg.
        sexul.findViewById(R.id.relThree).performClick();
        View[] checks = {sexul.firstCheck, sexul.secondCheck, sexul.thirdCheck, sexul.fourthCheck,
                sexul.fifthCheck, sexul.sixthCheck, sexul.seventhCheck, sexul.eigthCheck, sexul.ninthCheck};
        TextView[] texts = {sexul.firstText, sexul.secondText, sexul.thirdText, sexul.fourthText,
                sexul.fifthText, sexul.sixthText, sexul.seventhText, sexul.eighthText, sexul.ninthText};
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, checks[i].getVisibility());
            assertEquals(app.getColor(i == 2 ? R.color.colorAccent2 : R.color.tool_bg), texts[i].getCurrentTextColor());
        }
        // The checkbox toggles confirmText's colour: the first click gives common_clr and the
        // second restores colorAccent2.
        sexul.checkbox.performClick();
        assertEquals(app.getColor(R.color.common_clr), sexul.confirmText.getCurrentTextColor());
        sexul.checkbox.performClick();
        assertEquals(app.getColor(R.color.colorAccent2), sexul.confirmText.getCurrentTextColor());

        // nextfromlogin leads to First2; back only finishes Sexul.
        sexul.findViewById(R.id.nextfromlogin).performClick();
        assertEquals(First2.class.getName(), next(sexul));
        sexul.onBackPressed();
        assertTrue(sexul.isFinishing());
    }

    @Test
    public void first2ButtonsAndBack() {
        First2 first2 = open(First2.class);
        // browse opens the Browser package's MainActivity and download opens this package's
        // MainActivity; the two share a simple name, hence the full name for the first.
        first2.browseButton.performClick();
        assertEquals(com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity.class.getName(), next(first2));
        first2.downloadButton.performClick();
        assertEquals(MainActivity.class.getName(), next(first2));
        first2.onBackPressed();
        assertTrue(first2.isFinishing());

        // With video_btn "off", a newly opened First2 hides the play button.
        config.edit().putString("video_btn", "off").commit();
        assertEquals(View.GONE, open(First2.class).playGamesButton.getVisibility());
    }

    @Test
    public void playAsksForPermissionsThenOpensTheTerms() {
        // The three permissions the play button asks for, in the order the result arrays below
        // follow.
        String[] needed = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        First2 first2 = open(First2.class);
        first2.playGamesButton.performClick();
        // Without the permissions, the click is expected to request them with code 2000, the code
        // the onRequestPermissionsResult calls below reuse.
        assertEquals(2000, shadowOf(first2).getLastRequestedPermission().requestCode);

        // Denied while the system would explain: a dialog whose OK asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(needed[0], true);
        // -1 and 0 are PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED: both storage
        // permissions are denied and camera is granted.
        first2.onRequestPermissionsResult(2000, needed, new int[]{-1, -1, 0});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The request recorded before OK is kept so assertNotSame can show that OK made a new
        // request.
        Object asked = shadowOf(first2).getLastRequestedPermission();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(asked, shadowOf(first2).getLastRequestedPermission());
        // Denied for good: only the settings hint.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(needed[0], false);
        // With no rationale to show, only the settings hint is expected, without a dialog.
        first2.onRequestPermissionsResult(2000, needed, new int[]{-1, -1, 0});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // Storage granted, camera denied for good: the same hint.
        ShadowToast.reset();
        first2.onRequestPermissionsResult(2000, new String[]{needed[2]}, new int[]{-1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // With all three granted, the click skips the request and goes straight to TermsActivity.
        shadowOf(first2).grantPermissions(needed);
        first2.playGamesButton.performClick();
        assertEquals(TermsActivity.class.getName(), next(first2));
    }

    @Test
    public void termsNeedBothBoxes() {
        TermsActivity terms = open(TermsActivity.class);
        // Every pair other than both checked is tried (none, terms only, privacy only); each must
        // toast and start nothing.
        for (boolean[] boxes : new boolean[][]{{false, false}, {true, false}, {false, true}}) {
            terms.termsCheckBox.setChecked(boxes[0]);
            terms.privacyCheckBox.setChecked(boxes[1]);
            // Reset on each pass, or a toast from the previous pass would satisfy the assertion.
            ShadowToast.reset();
            terms.nextButton.performClick();
            assertEquals("Please accept all terms", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(terms).getNextStartedActivity());
        }
        terms.termsCheckBox.setChecked(true);
        terms.privacyCheckBox.setChecked(true);
        terms.nextButton.performClick();
        assertEquals(FreeCallListActivity.class.getName(), next(terms));
    }

    @Test
    public void exitDialogShowsMoreAppsAndExitsOrCancels() throws Exception {
        First1 first1 = open(First1.class);
        // The exit dialog exists as soon as First1 is built, before any back press, so its grid
        // can be inspected first.
        Dialog exit = first1.exitHelper.dialog;
        RecyclerView grid = exit.findViewById(R.id.more_apps);
        // The grid's adapter does not appear synchronously, so waitFor polls until one is set.
        PlatformScreensTest.waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three columns and two entries are expected for the list served at MoreAppsHolder.url.
        assertEquals(2, grid.getAdapter().getItemCount());

        first1.onBackPressed();
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(1) needs this to return the second app.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(1).performClick();
        // Clicking an app is expected to open its Play Store page by package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.music", shadowOf(first1).getNextStartedActivity().getDataString());
        // Cancel only dismisses; Exit, after a second back press, finishes First1.
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(first1.isFinishing());
        first1.onBackPressed();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(first1.isFinishing());

        // An empty list leaves the grid alone.
        RecyclerView empty = new RecyclerView(app);
        // Given a result array with no entries, onResponse leaves the grid without an adapter.
        new MoreAppsResponseListener(app, empty).onResponse("{\"result\":[]}");
        assertNull(empty.getAdapter());
    }
}
