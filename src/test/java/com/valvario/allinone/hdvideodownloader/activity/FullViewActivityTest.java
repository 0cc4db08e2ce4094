/*
 * Robolectric test of deleting a video from FullViewActivity: two files are created in the
 * download folder, the newest is checked to be shown first, then the delete confirmation is
 * answered once with cancel and once with confirm.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FullViewActivityTest {

    /**
     * Clicks delete and presses the given button of the AlertDialog that appears, then idles the
     * main looper so the deletion and the pager refresh finish before the caller asserts.
     */
    static void answer(FullViewActivity activity, int button) {
        activity.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksThenRemovesTheShownFile() throws Exception {
        File folder = DownloadManager.folder(RuntimeEnvironment.getApplication());
        File older = new File(folder, "older.mp4");
        File newer = new File(folder, "newer.mp4");
        assertTrue(older.createNewFile() && newer.createNewFile());
        // 1,000,000 ms after the epoch makes older predate newer, whose time is the moment of
        // creation, so newer is expected at index 0.
        older.setLastModified(1000000L);
        FullViewActivity activity = Robolectric.setupActivity(FullViewActivity.class);
        assertEquals(newer, activity.files.get(0));

        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(newer.exists());
        // Cancel leaves the file and both pages in place.
        assertEquals(2, activity.viewPager.getAdapter().getCount());

        answer(activity, DialogInterface.BUTTON_POSITIVE);
        assertFalse(newer.exists());
        // Confirming removes the shown file and its page, leaving older as the only entry.
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals(older, activity.files.get(0));
    }
}
