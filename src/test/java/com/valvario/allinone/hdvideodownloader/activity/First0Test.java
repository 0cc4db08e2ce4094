/*
 * Robolectric tests of the First0 screen. Before each test the setup stores a country list, makes
 * an anonymous login and calls startConnection. The tests then drive the connect button, the
 * downloads row, the back press and error handling. The main looper is idled after each action so
 * the UI updates First0 posts have landed before the assertions; without that step the status
 * would still show the previous state. assertStatus checks the three parts of the status display
 * together: the text of connectionTimeText, its colour and the resource the connect button's image
 * came from.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.valvario.allinone.hdvideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdHelper;
import f.b.f.z5;
import f.b.i.m.a;
import f.b.i.o.n;

@RunWith(RobolectricTestRunner.class)
public class First0Test {
    First0 first0;

    /**
     * Runs every task already queued on the main looper without moving the clock; delayed tasks,
     * such as the ticker's 400 ms repeat, stay pending unless idleFor is used.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void loggedInAndDisconnected() {
        Context app = RuntimeEnvironment.getApplication();
        // AdHelper's fields are static and outlive a single test, so they are reset here before
        // the activity is built.
        AdHelper.instance = null;
        AdHelper.sharedPrefs = app.getSharedPreferences(app.getPackageName(), 0);
        // commit writes synchronously, so the country list is stored before setup() runs.
        AdHelper.sharedPrefs.edit().putString("VPN_Country", "US,DE,JP").commit();
        // The anonymous login the splash makes on the VPN path.
        z5.b().b().d(new f.b.c.c.d.a("anonymous"), new a<f.b.c.c.i.d_2>() {
            // Both callbacks are empty: the test only needs the login call made, not its outcome.
            @Override public void a(n error) { }
            @Override public void b(f.b.c.c.i.d_2 result) { }
        });
        // setup() takes the activity through create, start, resume and visible, so startConnection
        // runs on a fully started screen.
        first0 = Robolectric.buildActivity(First0.class).setup().get();
        first0.startConnection();
        // Lets whatever startConnection posted to the main thread finish before any test begins.
        idle();
    }

    /**
     * text and color are resource ids, resolved through the activity to a string and an ARGB int;
     * icon is compared as the raw drawable id the button's image was created from.
     */
    void assertStatus(int text, int color, int icon) {
        assertEquals(first0.getString(text), first0.connectionTimeText.getText().toString());
        assertEquals(first0.getColor(color), first0.connectionTimeText.getCurrentTextColor());
        assertEquals(icon, shadowOf(first0.connectButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void connectShowsTheConnectedStateAndOpensFirst1() {
        // One click while disconnected is expected to connect, show the downloads row and start
        // First1.
        first0.connectButton.performClick();
        idle();
        assertTrue(first0.connected);
        assertStatus(R.string.connected, R.color.whatsapp_color, R.drawable.stop);
        assertEquals(View.VISIBLE, first0.downloadedLayout.getVisibility());
        assertEquals(First1.class.getName(), shadowOf(first0).getNextStartedActivity().getComponent().getClassName());
        // The status loop runs while started and stops with the screen.
        assertTrue(first0.mainHandler.hasCallbacks(first0.statusUpdater));
        // onStop is called directly, so the check covers the activity's own stop handling removing
        // statusUpdater from mainHandler.
        first0.onStop();
        assertFalse(first0.mainHandler.hasCallbacks(first0.statusUpdater));
    }

    @Test
    public void aFailedConnectionStopsTheTickerHoweverOftenItRefreshed() throws Exception {
        // change is not public, so it is looked up by reflection with its (t2, String) signature
        // and made accessible; it is invoked on the object in g6.c().i to drive the sequence
        // CONNECTING_VPN, refreshUi, then IDLE.
        java.lang.reflect.Method change = f.b.f.f6.class.getDeclaredMethod("change", f.b.i.x.t2.class, String.class);
        change.setAccessible(true);
        change.invoke(f.b.f.g6.c().i, f.b.i.x.t2.CONNECTING_VPN, "");
        idle();
        // A refresh while connecting is the case in the test name: however often the ticker was
        // restarted, the later IDLE must leave none running.
        first0.refreshUi();
        idle();
        change.invoke(f.b.f.g6.c().i, f.b.i.x.t2.IDLE, "");
        idle();
        // 2000 ms covers five 400 ms ticker periods (2000 / 400 = 5), so a ticker still scheduled
        // would have overwritten the text with loading dots and failed the status check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertStatus(R.string.disconnected, R.color.red, R.drawable.main_icon);
    }

    @Test
    public void disconnectAsksFirstAndCancelOnlyCloses() {
        first0.connectButton.performClick();
        idle();
        // The second click, made while connected, is expected to open a confirmation dialog rather
        // than disconnect at once.
        first0.connectButton.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirmation", shadowOf(dialog).getTitle().toString());
        // The negative button must only dismiss: the dialog closes and connected stays true.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(first0.connected);

        // A third click opens a new dialog, so it is read again from ShadowAlertDialog instead of
        // reusing the dismissed one.
        first0.connectButton.performClick();
        idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Disconnect", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(first0.connected);
        assertStatus(R.string.disconnected, R.color.red, R.drawable.main_icon);
    }

    @Test
    public void downloadsGoesToFirst1BackShowsTheExitDialogAndOnlyAStartedScreenHearsTheVpn() {
        // The connect button is never clicked here, so First1 opens from the row alone.
        first0.downloadedLayout.performClick();
        assertEquals(First1.class.getName(), shadowOf(first0).getNextStartedActivity().getComponent().getClassName());
        first0.onBackPressed();
        assertTrue(first0.exitHelper.dialog.isShowing());
        // While started, first0 is in g6.c().d_4; after onStop it must be gone.
        assertTrue(f.b.f.g6.c().d_4.contains(first0));
        first0.onStop();
        assertFalse(f.b.f.g6.c().d_4.contains(first0));
    }

    @Test
    public void connectingTickerCyclesItsDotsEvery400ms() {
        // LoadingTextTicker is an inner class, so it is created on first0 and installed as
        // loadingRunnable before being run by hand.
        First0.LoadingTextTicker ticker = first0.new LoadingTextTicker();
        first0.loadingRunnable = ticker;
        // Each direct run moves the dots one step and wraps after three: "", ".", "..", "...",
        // then "" again, five runs in all.
        for (String dots : new String[]{"", ".", "..", "...", ""}) {
            first0.loadingRunnable.run();
            assertEquals("loading" + dots, first0.connectionTimeText.getText().toString());
        }
        // Advancing 400 ms lets the ticker's delayed repeat fire, and the text is expected to move
        // from "loading" to "loading.".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals("loading.", first0.connectionTimeText.getText().toString());
    }

    @Test
    public void handleErrorNamesEachKnownError() {
        // Each pair is an exception and the toast handleError is expected to show for it. The k_2
        // cases differ only in their second argument: 181 and 191 each get their own message, and
        // 1 gets the generic transport one. The PartnerApiException cases differ by their message
        // string, with SERVER_ERROR getting the catch-all text.
        Object[][] cases = {
                {new f.b.i.o.i_2("offline"), "Check internet connection"},
                {new f.b.i.o.q("revoked"), "User revoked vpnproxy permissions"},
                {new f.b.i.o.o("denied"), "User canceled to grant vpnproxy permissions"},
                {new f.b.i.u.k_2("lost", 181), "Connection with vpnproxy server was lost"},
                {new f.b.i.u.k_2("traffic", 191), "Client traffic exceeded"},
                {new f.b.i.u.k_2("other", 1), "Error in VPN transport"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("SERVER_ERROR"), "Other error. Check PartnerApiException constants"}};
        for (Object[] c : cases) {
            // Only the latest toast is read, so each case is asserted right after its own call.
            first0.handleError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Hiding the row first shows that handleError, given an n error, makes downloadedLayout
        // visible again.
        first0.downloadedLayout.setVisibility(View.GONE);
        first0.handleError(new n("other"));
        assertEquals(View.VISIBLE, first0.downloadedLayout.getVisibility());
    }
}
