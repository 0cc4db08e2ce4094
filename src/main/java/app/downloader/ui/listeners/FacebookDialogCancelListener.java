/*
 * Stateless dialog button listener that cancels whichever dialog called it, so the single shared
 * instance can serve any number of dialogs.
 */
package app.downloader.ui.listeners;

import android.content.DialogInterface;

public final class FacebookDialogCancelListener implements DialogInterface.OnClickListener {
    public static final FacebookDialogCancelListener instance = new FacebookDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
