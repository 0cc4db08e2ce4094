/*
 * Binds the exit dialog's More Apps grid from three parallel lists, where the same index in icons,
 * names and links describes one app. The row count comes from names, so the other two lists must
 * be at least as long. Each bind sets the name, fetches the icon with Volley and gives the row a
 * click listener for its position.
 */
package app.downloader.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.valvario.allinone.hdvideodownloader.R;

import java.util.ArrayList;

/**
 * The exit dialog's More Apps tiles: icon and name; a tap opens the app's link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
    /**
     * Static, so all adapters share it: building a new adapter replaces the link list for every
     * one of them.
     */
    public static ArrayList<String> urls = new ArrayList<>();
    public final Context context;
    public final ArrayList<String> icons;
    public final ArrayList<String> names;

    public MoreAppsAdapter(Context context, ArrayList<String> icons, ArrayList<String> names, ArrayList<String> urls) {
        this.context = context;
        this.icons = icons;
        this.names = names;
        MoreAppsAdapter.urls = urls;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(names.get(position));
        holder.itemView.setOnClickListener(new UrlOpenListener(this, position));
        // Each bind creates a new request queue. A max width and height of 0 let Volley keep the
        // icon at full size, and the decoded bitmap goes straight into the holder's ImageView.
        Volley.newRequestQueue(context).add(new ImageRequest(icons.get(position), holder.icon::setImageBitmap,
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new NoOpErrorListener()));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
