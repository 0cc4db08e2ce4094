/*
 * Robolectric tests of the per-platform download screens (Moj, Roposo, Josh, Mitron, Instagram). A
 * link arrives through the CopyIntent extra or is typed into the url field, fetch resolves it to a
 * media address, and the intent started for DownloadManager is checked. fetch and waitFor form the
 * shared path: the button is clicked and the main looper polled until a service intent appears or
 * the download button shows, which is then clicked if needed. assertMessages checks the URL
 * validation toasts, and no case there may start the service.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.ads.AdHelper;
import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PlatformScreensTest {
    /**
     * Toast texts for an empty field and for text that fails the URL check.
     */
    static final String ENTER_URL = "Please enter a URL", VALID = "Please enter a valid URL";

    @Before
    public void noLoadedAd() {
        // interstitialAd is cleared on the helper getInstance returns, and earlier toasts are
        // reset so getTextOfLatestToast only sees this test's.
        AdHelper.getInstance(RuntimeEnvironment.getApplication()).interstitialAd = null;
        ShadowToast.reset();
    }

    static <T extends Activity> T start(Class<T> screen, String copied) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", copied);
        // The extra is added even when copied is null; the screen then starts with no link and the
        // test types one.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        boolean met = false;
        // Polls up to 200 times, 50 ms apart (about 10 s), draining the main looper each round so
        // results posted from other threads get applied; the condition is checked before each
        // round, so one that already holds returns at once.
        for (int i = 0; i < 200 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the condition never held within the limit.
        assertTrue(met);
    }

    /** Types the link (when given), clicks the fetch button and returns the media address the download service got. */
    static Intent fetch(Activity screen, String link) throws Exception {
        // A null link leaves whatever the screen put in the field from CopyIntent.
        if (link != null) {
            ((EditText) screen.findViewById(R.id.url)).setText(link);
        }
        screen.findViewById(R.id.fetch).performClick();
        // One-element array so the lambda can store the intent it saw; a local used in a lambda
        // must be effectively final.
        Intent[] started = new Intent[1];
        // Some screens are expected to start the service straight after fetching, others to show a
        // download button first; either ends the wait.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                || screen.findViewById(R.id.download) != null && screen.findViewById(R.id.download).isShown());
        // No service yet means the button case was hit, so the button is clicked and the service
        // intent read afterwards.
        if (started[0] == null) {
            screen.findViewById(R.id.download).performClick();
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The progress dialog must be cleared once a fetch has finished.
        assertNull(AppUtils.progressDialog);
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        return started[0];
    }

    static String link(Intent service) {
        // The media address the screen resolved, carried under DownloadManager.EXTRA_LINK.
        return service.getStringExtra(DownloadManager.EXTRA_LINK);
    }

    @Test
    public void mojDownloadsTheVideoOfTheCopiedLink() throws Exception {
        MojActivity moj = start(MojActivity.class, "https://mojapp.in/video/1");
        Intent service = fetch(moj, null);
        assertEquals("https://media.example/moj.mp4", link(service));
        // DownloadManager is created from the captured intent and given startCommand with flags 0
        // and start id 1, so the file download itself runs.
        Robolectric.buildService(DownloadManager.class, service).create().startCommand(0, 1);
        // The saved file must match these bytes exactly.
        byte[] expected = Files.readAllBytes(new File("stubs/data/media.example/moj.mp4").toPath());
        File folder = DownloadManager.folder(moj);
        waitFor(() -> {
            // Only names ending in _moj.mp4 count, and exactly one must exist; a read error while
            // the file is still being written counts as not yet done.
            File[] files = folder.listFiles((dir, name) -> name.endsWith("_moj.mp4"));
            try {
                return files.length == 1 && Arrays.equals(expected, Files.readAllBytes(files[0].toPath()));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void roposoShowsTheDownloadButtonOnceTheVideoIsFound() throws Exception {
        RoposoActivity roposo = start(RoposoActivity.class, "https://www.roposo.com/story/1");
        // The download button stays hidden until a fetch finds a video.
        assertEquals(View.GONE, roposo.downloadButton.getVisibility());
        assertEquals("https://media.example/roposo.mp4", link(fetch(roposo, null)));
    }

    @Test
    public void joshShowsTheDownloadButtonOnceTheVideoIsFound() throws Exception {
        JoshActivity josh = start(JoshActivity.class, null);
        assertEquals(View.GONE, josh.downloadButton.getVisibility());
        assertEquals("https://media.example/josh.mp4", link(fetch(josh, "https://share.myjosh.in/video/1")));
    }

    @Test
    public void mitronDownloadsTheVideoOfTheIdAfterTheLastEquals() throws Exception {
        MitronActivity mitron = start(MitronActivity.class, null);
        // Per the test name, only the text after the last '=' identifies the video: here 7 from
        // v=7, while id=x comes earlier.
        assertEquals("https://media.example/mitron.mp4", link(fetch(mitron, "https://web.mitron.tv/share?id=x&v=7")));
    }

    @Test
    public void instagramDownloadsTheVideoOfThePost() throws Exception {
        InstagramActivity instagram = start(InstagramActivity.class, null);
        assertEquals("https://media.example/instagram.mp4", link(fetch(instagram, "https://www.instagram.com/p/1/")));
    }

    @Test
    public void aFailedFetchDismissesTheProgressAndKeepsTheDownloadButtonHidden() throws Exception {
        // A link with no video behind it: the screen is expected to toast, drop the progress
        // dialog and keep the button hidden.
        RoposoActivity roposo = start(RoposoActivity.class, "https://www.roposo.com/story/missing");
        roposo.findViewById(R.id.fetch).performClick();
        waitFor(() -> "No video found at this link".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppUtils.progressDialog);
        assertEquals(View.GONE, roposo.downloadButton.getVisibility());
    }

    /**
     * Pairs of a link and its expected toast; the link is also the assertion message, so a failure
     * names its input.
     */
    static void assertMessages(Activity screen, String... linksAndMessages) {
        for (int i = 0; i < linksAndMessages.length; i += 2) {
            ((EditText) screen.findViewById(R.id.url)).setText(linksAndMessages[i]);
            screen.findViewById(R.id.fetch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(linksAndMessages[i], linksAndMessages[i + 1], ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    @Test
    public void eachUrlCheckShowsItsMessage() {
        assertMessages(start(MojActivity.class, null), "", ENTER_URL, "not a link", VALID,
                "https://www.roposo.com/story/1", "Enter Valid Url");
        assertMessages(start(RoposoActivity.class, null), "", ENTER_URL, "not a link", VALID,
                "https://share.myjosh.in/video/1", ENTER_URL);
        assertMessages(start(JoshActivity.class, null), "", ENTER_URL, "not a link", VALID,
                "https://www.roposo.com/story/1", ENTER_URL, "share.myjosh.in/video/1", VALID);
        assertMessages(start(MitronActivity.class, null), "", ENTER_URL, "not a link", VALID,
                "web.mitron.tv/share?v=7", VALID, "https://www.roposo.com/story/1", VALID);
        assertMessages(start(InstagramActivity.class, null), "", ENTER_URL, "not a link", VALID,
                "https://instagram.com/p/1/", VALID);
        // None of the cases may reach the download service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void instagramOpensTheGalleryAndTheInstagramBrowser() {
        InstagramActivity instagram = start(InstagramActivity.class, null);
        // open shows the gallery in FullViewActivity.
        instagram.findViewById(R.id.open).performClick();
        assertEquals(FullViewActivity.class.getName(), shadowOf(instagram).getNextStartedActivity().getComponent().getClassName());
        instagram.findViewById(R.id.instadownloader).performClick();
        Intent browser = shadowOf(instagram).getNextStartedActivity();
        assertEquals(Instadownloader.class.getName(), browser.getComponent().getClassName());
        // Instadownloader is built from the intent it was started with, and its WebView is
        // expected to load the Instagram home page.
        Instadownloader page = Robolectric.buildActivity(Instadownloader.class, browser).setup().get();
        assertEquals("https://www.instagram.com/", shadowOf(page.webView).getLastLoadedUrl());
    }
}
