/*
 * Fills a three-column grid with other apps from a Volley string response. The result array is
 * read into three parallel lists of icon, name and URL, which MoreAppsAdapter receives together.
 * An empty array leaves the RecyclerView untouched.
 */
package app.downloader.ui.listeners;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreAppsResponseListener implements com.android.volley.Response.Listener<String> {
    public final Context context;
    public final RecyclerView recyclerView;

    public MoreAppsResponseListener(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
            // The three lists stay index-aligned because each entry adds to all of them in the
            // same loop pass.
            ArrayList<String> icon = new ArrayList();
            ArrayList<String> name = new ArrayList();
            ArrayList<String> url = new ArrayList();
            if (jsonArray.length() != 0) {
                // With no active network the loop is skipped, but the adapter below is still set,
                // so the grid shows zero items.
                if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Every entry needs app_icon, app_name and app_url. A missing one throws
                        // JSONException, which skips the adapter step, so the view keeps its
                        // earlier content.
                        JSONObject app = jsonArray.getJSONObject(i);
                        String appIcon = app.getString("app_icon");
                        String appName = app.getString("app_name");
                        String appUrl = app.getString("app_url");
                        icon.add(appIcon);
                        name.add(appName);
                        url.add(appUrl);
                    }
                }
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                MoreAppsAdapter adapter = new MoreAppsAdapter(context, icon, name, url);
                recyclerView.invalidate();
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
