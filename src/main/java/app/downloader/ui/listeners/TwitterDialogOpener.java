/*
 * Click listener that inflates the twitter_dialog layout into a new cancelable bottom sheet on
 * every click. It keeps the sheet and its cancel view on the activity and makes that view dismiss
 * the sheet.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.R;
import com.valvario.allinone.hdvideodownloader.activity.TwitterActivity;

public class TwitterDialogOpener implements View.OnClickListener {
    public final TwitterActivity activity;

    public TwitterDialogOpener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TwitterActivity twitterActivity = activity;
        // Replaces the activity's earlier sheet reference, so after several clicks only the latest
        // sheet is held in activity.dialog.
        twitterActivity.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(twitterActivity, R.style.SheetDialog);
        View twitter_dialog = twitterActivity.getLayoutInflater().inflate(R.layout.twitter_dialog, null);
        twitterActivity.dialog.setContentView(twitter_dialog);
        twitterActivity.dialog.setCancelable(true);
        twitterActivity.dialog.show();
        twitterActivity.closeButton = twitter_dialog.findViewById(R.id.tv_cancel);
        twitterActivity.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up activity.dialog when clicked, so it dismisses the most recently created
                // sheet.
                activity.dialog.dismiss();
            }
        });
    }
}
