/*
 * Ties a dialog's callbacks to the First0 activity: b only writes a debug log, while c logs and
 * then shows the ad slot, passing along a NestedBackNavigator that wraps this callback.
 */
package app.downloader.ui.listeners;

import android.util.Log;

import com.valvario.allinone.hdvideodownloader.activity.First0;

import app.ads.AdHelper;
import f.k.a.a;

public class ConfirmDialogCallback extends a.i_2 {
    public final First0 dialogHost;

    public ConfirmDialogCallback(First0 dialogHandler) {
        this.dialogHost = dialogHandler;
    }

    @Override
    public void b(a dialog) {
        Log.d("MaterialDialog", "onNegative ");
    }

    @Override
    public void c(a dialog) {
        Log.d("MaterialDialog", "onPositive ");
        AdHelper.getInstance(this.dialogHost).show(new NestedBackNavigator(this), AdHelper.AD_SLOT);
    }
}
