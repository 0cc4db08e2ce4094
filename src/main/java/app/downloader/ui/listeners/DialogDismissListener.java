/*
 * Click listener that dismisses the dialog given to its constructor; the First1 argument is
 * accepted but not stored or used.
 */
package app.downloader.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.First1;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(First1 activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
