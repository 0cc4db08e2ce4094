/*
 * Lists Facebook stories as text rows, one per story, each labelled with the file name of its
 * media address. A tap starts a download of that address through DownloadManager and shows the
 * download-started message. The list is kept as given, and getItemCount reads its size.
 */
package app.downloader.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import java.util.List;

import app.downloader.model.FacebookStoriesResponse.Story;
import app.utils.AppUtils;

/**
 * The Facebook stories list: one row per story naming its media; a tap downloads that media.
 */
public class FacebookStoriesAdapter extends RecyclerView.Adapter<FacebookStoriesAdapter.Holder> {
    public final Context context;
    public final List<Story> stories;

    public FacebookStoriesAdapter(Context context, List<Story> stories) {
        this.context = context;
        this.stories = stories;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            // The root of the inflated row layout must itself be a TextView, or this cast throws
            // ClassCastException when the holder is built.
            name = (TextView) itemView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.facebook_story_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // This is the video address when the first attachment has one, else the picture's, so each
        // story needs at least one attachment.
        final String media = stories.get(position).getMedia().load();
        // Uri leaves out the query, so a path ending in /v/clip.mp4 followed by a query labels the
        // row clip.mp4.
        holder.name.setText(Uri.parse(media).getLastPathSegment());
        // Rows are recycled, so the listener is set again on every bind, and each one captures the
        // address bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadManager.start(context, media);
                AppUtils.showMessage(context, context.getString(R.string.download_started));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }
}
