/*
 * Click listener for one row of MoreAppsAdapter. It opens the link at its fixed position in the
 * adapter's static urls list with ACTION_VIEW, using the adapter's context.
 */
package app.downloader.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlOpenListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final int position;

    public UrlOpenListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MoreAppsAdapter.urls.get(position))));
    }
}
