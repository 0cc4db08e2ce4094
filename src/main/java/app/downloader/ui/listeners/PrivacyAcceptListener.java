/*
 * Click listener for the privacy dialog's accept control. It dismisses the dialog, then stores
 * true under the "Privacy" key through First1's shared preferences editor.
 */
package app.downloader.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.First1;

public class PrivacyAcceptListener implements View.OnClickListener {
    public final First1 activity;
    public final Dialog dialog;

    public PrivacyAcceptListener(First1 first1, Dialog dialog) {
        this.activity = first1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.editor.putBoolean("Privacy", true);
        this.activity.editor.apply();
        this.activity.editor.commit();
    }

}
