package app.downloader.ui.listeners;

import app.ads.AdHelper;

/**
 * Reaches First0 through the dialog callback and stops the VPN connection.
 */
public final class NestedBackNavigator implements AdHelper.ActionCallback {
    public final ConfirmDialogCallback holder;

    public NestedBackNavigator(ConfirmDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction() {
        holder.dialogHost.startConnection();
    }
}
