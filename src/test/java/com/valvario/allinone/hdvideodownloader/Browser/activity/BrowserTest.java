/*
 * Drives the in-app browser end to end: an address typed without a scheme is loaded over https, a
 * download the WebView reports starts DownloadManager, and the test then runs that service itself
 * and waits for the saved file and its toast.
 */
package com.valvario.allinone.hdvideodownloader.Browser.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Test
    public void aPageDownloadIsSavedByTheServiceAndTheScreenIsTold() throws Exception {
        MainActivity browser = Robolectric.buildActivity(MainActivity.class).setup().get();
        browser.addressInput.setText("www.instagram.com/p/1/");
        browser.findViewById(R.id.go).performClick();
        assertEquals("https://www.instagram.com/p/1/", shadowOf(browser.webView).getLastLoadedUrl());

        shadowOf(browser.webView).getDownloadListener()
                .onDownloadStart("https://media.example/moj.mp4", "", "", "video/mp4", 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("https://media.example/moj.mp4", started.getStringExtra(DownloadManager.EXTRA_LINK));
        // Robolectric records the started service without running it, so the test builds it from
        // the captured intent and starts it.
        Robolectric.buildService(DownloadManager.class, started).create().startCommand(0, 1);

        File folder = DownloadManager.folder(browser);
        // Up to 200 rounds of 50 ms, about ten seconds, each idling the main looper so a toast
        // posted from the service's work can appear.
        for (int i = 0; i < 200 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals("Saved " + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        // The stored bytes must equal the fixture under stubs/data for that host and path.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/media.example/moj.mp4")), Files.readAllBytes(saved[0].toPath()));
        assertTrue(saved[0].getName().endsWith("moj.mp4"));
    }
}
