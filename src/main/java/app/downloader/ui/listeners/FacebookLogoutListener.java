/*
 * Dialog button handler that clears the stored Facebook login state: it writes false to isFbLogin
 * and blanks fbKey and fbCookies. It then sets the FacebookActivity's switch and story views to
 * match the flag and closes the dialog.
 */
package app.downloader.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.utils.PreferenceStore;

public final class FacebookLogoutListener implements DialogInterface.OnClickListener {
    public final FacebookActivity activity;

    public FacebookLogoutListener(FacebookActivity facebookActivity) {
        this.activity = facebookActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        PreferenceStore.getInstance(activity.context).putBoolean("isFbLogin", Boolean.FALSE);
        // Each string gets its own edit().apply(), so the keys end up holding empty strings
        // instead of being removed. apply writes to disk asynchronously but updates the in-memory
        // values at once, so the read below sees them.
        PreferenceStore.getInstance(activity.context).preferences.edit().putString("fbKey", "").apply();
        PreferenceStore.getInstance(activity.context).preferences.edit().putString("fbCookies", "").apply();
        // The flag is read back, not assumed. The stories views are hidden and the login layout
        // shown only when it reads false.
        if (PreferenceStore.getInstance(activity.context).preferences.getBoolean("isFbLogin", false)) {
            activity.loginSwitch.setChecked(true);
        } else {
            activity.loginSwitch.setChecked(false);
            activity.storiesLayout.setVisibility(View.GONE);
            activity.storiesList.setVisibility(View.GONE);
            activity.loginLayout.setVisibility(View.VISIBLE);
            activity.storiesLabel.setText(activity.context.getResources().getText(R.string.view_stories));
        }
        // The dialog is cancelled only after the views are updated.
        dialogInterface.cancel();
    }
}
