/*
 * Builds the exit dialog once per helper and starts the More Apps request right away, so the grid
 * can fill while the dialog is still hidden. show later wires Exit to the activity passed in and
 * displays the dialog. Cancel only dismisses it.
 */
package app.video.downloader.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valvario.allinone.hdvideodownloader.R;

import app.downloader.ui.listeners.MoreAppsHolder;
import app.downloader.ui.listeners.MoreAppsResponseListener;
import app.downloader.ui.listeners.NoOpErrorListener;

/**
 * The exit dialog: the More Apps grid, fetched when the helper is built, with exit and cancel.
 */
public class ExitHelper {
    public final Dialog dialog;

    public ExitHelper(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        RecyclerView moreApps = dialog.findViewById(R.id.more_apps);
        // The response goes to MoreAppsResponseListener together with the building activity and
        // the grid's RecyclerView.
        Volley.newRequestQueue(activity).add(new StringRequest(MoreAppsHolder.url,
                new MoreAppsResponseListener(activity, moreApps), new NoOpErrorListener()));
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(final Activity activity) {
        // Exit's listener is set again on every show, so it acts on the activity given to the
        // latest show.
        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                activity.finishAffinity();
            }
        });
        dialog.show();
    }
}
