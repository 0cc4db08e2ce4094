/*
 * Handles the result of a stories request for FacebookActivity. Both the error and the response
 * path hide the progress bar. A non-null response is walked down to data.bucket.unified_stories
 * and parsed by Gson into a FacebookStoriesResponse, whose stories list goes into a new
 * FacebookStoriesAdapter on the activity's list.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.valvario.allinone.hdvideodownloader.activity.FacebookActivity;

import app.downloader.model.FacebookStoriesResponse;
import app.downloader.ui.adapters.FacebookStoriesAdapter;
import f.d.c.a;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookResponseListener implements f.d.e.b {
    public final FacebookActivity activity;

    public FacebookResponseListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a error) {
        // On error only the progress bar is hidden; the current list and adapter stay as they are.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b(JSONObject response) {
        System.out.println("JsonResp- " + response);
        this.activity.progressBar.setVisibility(View.GONE);
        if (response != null) {
            try {
                // A missing key anywhere in this path, or an empty stories list, leaves the list as
                // it was.
                JSONObject stories = response.getJSONObject("data").getJSONObject("bucket").getJSONObject("unified_stories");
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Type type = new com.google.gson.reflect.TypeToken<FacebookStoriesResponse>() {}.getType();
                // String.valueOf turns the nested object back into JSON text so Gson can parse it.
                FacebookStoriesResponse facebookStoriesResponse = gson.fromJson(String.valueOf(stories), type);
                // Reads the first story.
                facebookStoriesResponse.getStories().get(0).getMedia().load();
                // Each response builds a fresh adapter that replaces any earlier one, so stories
                // from earlier responses are not kept.
                this.activity.storiesAdapter = new FacebookStoriesAdapter(this.activity.context, facebookStoriesResponse.getStories());
                this.activity.storiesList.setAdapter(this.activity.storiesAdapter);
                this.activity.storiesAdapter.notifyDataSetChanged();
            } catch (JSONException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
