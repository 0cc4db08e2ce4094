/*
 * Handles the download button click by branching on the stored login flag. When the flag is set,
 * it builds a themed yes/cancel alert whose positive button runs FacebookLogoutListener and whose
 * negative button uses the shared cancel listener. Otherwise it starts FBLoginActivity for a
 * result.
 */
package app.downloader.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.FBLoginActivity;
import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.utils.PreferenceStore;

public final class FacebookDownloadClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookDownloadClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FacebookActivity facebookActivity = activity;
        // A missing isFbLogin key reads as false, so a fresh install goes straight to the login
        // activity.
        if (PreferenceStore.getInstance(facebookActivity.context).preferences.getBoolean("isFbLogin", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(facebookActivity.context, R.style.MyDialogTheme);
            builder.setPositiveButton(facebookActivity.getResources().getString(R.string.yes), new FacebookLogoutListener(facebookActivity));
            builder.setNegativeButton(facebookActivity.getResources().getString(R.string.cancel), FacebookDialogCancelListener.instance);
            AlertDialog create = builder.create();
            create.setTitle(facebookActivity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
            create.show();
            // Returning here keeps the login activity from also starting after the alert is shown.
            return;
        }
        // The result of this launch comes back with request code 100.
        facebookActivity.startActivityForResult(new Intent(facebookActivity.context, FBLoginActivity.class), 100);
    }
}
