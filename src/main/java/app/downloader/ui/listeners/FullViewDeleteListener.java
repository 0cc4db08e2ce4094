/*
 * Click listener that asks for confirmation before deleting the file at the activity's current
 * position. Yes deletes the file from disk and, only if the delete succeeds, removes the matching
 * item from the activity. No only cancels the dialog.
 */
package app.downloader.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.FullViewActivity;

import java.io.File;

public class FullViewDeleteListener implements View.OnClickListener {
    public final FullViewActivity activity;

    public FullViewDeleteListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        String stringYes = activity.getResources().getString(R.string.yes);
        DialogInterface.OnClickListener clickDeleteOk = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int j) {
                // activity.position is read when Yes is pressed, not when the dialog opened. It
                // therefore reflects any page change in between, and an out-of-range position
                // makes get throw.
                File fdelete = activity.files.get(activity.position);
                // File.delete returns false instead of throwing. A failed delete therefore leaves
                // both the file and the list entry in place.
                if (fdelete.delete()) {
                    activity.removeItem(activity.position);
                }
            }
        };

        builder.setPositiveButton(stringYes, clickDeleteOk);
        String swnoString = activity.getResources().getString(R.string.no);
        DialogInterface.OnClickListener clickDeleteNo = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setNegativeButton(swnoString, clickDeleteNo);
        AlertDialog alert = builder.create();
        alert.setTitle(activity.getResources().getString(R.string.do_u_want_to_dlt));
        alert.show();
    }
}
