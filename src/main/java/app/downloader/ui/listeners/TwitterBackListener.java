/*
 * Click listener that treats its view as a back control by calling the activity's onBackPressed,
 * so the activity's own back handling applies.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.TwitterActivity;

public class TwitterBackListener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterBackListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
