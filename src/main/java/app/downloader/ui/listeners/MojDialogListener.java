/*
 * On each click, opens a cancelable bottom sheet inflated from moj_dialog. Both the sheet and its
 * tv_cancel view are stored in MojActivity fields, so a new sheet replaces the reference left by
 * the previous click.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.MojActivity;

public class MojDialogListener implements View.OnClickListener {
    public final MojActivity activity;

    public MojDialogListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity, R.style.SheetDialog);
        View dialogView = this.activity.getLayoutInflater().inflate(R.layout.moj_dialog, null);
        this.activity.bottomSheetDialog.setContentView(dialogView);
        this.activity.bottomSheetDialog.setCancelable(true);
        this.activity.bottomSheetDialog.show();
        this.activity.cancelButton = dialogView.findViewById(R.id.tv_cancel);
        // The handler reads activity.bottomSheetDialog when tapped, so it dismisses whichever
        // sheet that field holds then.
        this.activity.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MojDialogListener.this.activity.bottomSheetDialog.dismiss();
            }
        });
    }
}
