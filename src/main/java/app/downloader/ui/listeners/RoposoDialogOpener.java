/*
 * Click listener that builds a new cancelable bottom sheet from the roposo_dialog layout on every
 * click and stores both the sheet and its cancel view on the activity. It then wires that view to
 * dismiss the sheet.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.RoposoActivity;

public class RoposoDialogOpener implements View.OnClickListener {
    public final RoposoActivity activity;

    public RoposoDialogOpener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoposoActivity roposoActivity = activity;
        // Overwrites any earlier sheet reference on the activity, so after repeated clicks only
        // the newest sheet is reachable through activity.dialog.
        roposoActivity.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(roposoActivity, R.style.SheetDialog);
        View roposo_dialog = roposoActivity.getLayoutInflater().inflate(R.layout.roposo_dialog, null);
        roposoActivity.dialog.setContentView(roposo_dialog);
        roposoActivity.dialog.setCancelable(true);
        roposoActivity.dialog.show();
        roposoActivity.closeButton = roposo_dialog.findViewById(R.id.tv_cancel);
        roposoActivity.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads activity.dialog at click time, which is the sheet created most recently.
                activity.dialog.dismiss();
            }
        });
    }
}
