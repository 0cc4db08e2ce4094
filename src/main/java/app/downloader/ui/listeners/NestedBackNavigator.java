package app.downloader.ui.listeners;

import app.ads.AdHelper;

/**
 * Reaches the outer owner through two holders and starts its download.
 */
public final class NestedBackNavigator implements AdHelper.ActionCallback {
    public final ConfirmDialogCallback holder;

    public NestedBackNavigator(ConfirmDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onAction() {
        holder.dialogHost.parent.owner.startDownload();
    }
}
