/*
 * Keeps at most one progress dialog in a static field, because showProgress closes any earlier one
 * first. openApp starts another app's launcher screen, or shows a message that the app is
 * unavailable.
 */
package app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valvario.allinone.hdvideodownloader.R;

/**
 * Small screen helpers shared by the downloader screens: open another app, show a message, and
 * one shared progress dialog.
 */
public class AppUtils {
    public static ProgressDialog progressDialog;

    public static void openApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // This is null when the package is not installed or has no launcher activity.
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else {
            showMessage(context, context.getResources().getString(R.string.app_not_available));
        }
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Context context) {
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.loading));
        // Back cannot close it; only dismissProgress does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next call starts with
        // no dialog held.
        progressDialog = null;
    }
}
