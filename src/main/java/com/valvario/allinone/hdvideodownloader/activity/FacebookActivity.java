/*
 * Builds the Facebook screen and gives each button a listener object constructed with this
 * activity. The logged-in state comes from the isFbLogin preference: it is checked in onCreate,
 * and again in onActivityResult after a successful result. Either path calls showStories, which
 * switches the views and asks storiesUrl for JSON. That request sends the stored fbCookies as its
 * Cookie header and passes the reply or the error to a FacebookResponseListener. FetchTask reads
 * the same stored cookies when it is created.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvario.allinone.hdvideodownloader.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.downloader.ui.adapters.FacebookStoriesAdapter;
import app.downloader.ui.listeners.FacebookAppLaunchListener;
import app.downloader.ui.listeners.FacebookBackListener;
import app.downloader.ui.listeners.FacebookDialogListener;
import app.downloader.ui.listeners.FacebookDownloadClickListener;
import app.downloader.ui.listeners.FacebookDownloaderClickListener;
import app.downloader.ui.listeners.FacebookFetchListener;
import app.downloader.ui.listeners.FacebookOpenListener;
import app.downloader.ui.listeners.FacebookProxyClickListener;
import app.downloader.ui.listeners.FacebookResponseListener;
import app.downloader.util.VideoPageTask;
import app.utils.PreferenceStore;

/**
 * Facebook downloader: downloads the video of a pasted Facebook link and, once logged in, lists
 * the friends' stories for download.
 */
public class FacebookActivity extends AppCompatActivity {
    /**
     * Only a result arriving with this request code and RESULT_OK loads the stories.
     */
    public static int requestCode = 100;
    public static final String storiesUrl = "https://www.facebook.com/stories/api/";

    /**
     * The fields are public, so the listener objects given this activity can reach the views.
     */
    public Context context;
    public EditText urlInput;
    public String allowedHostA = "facebook.com";
    public String allowedHostB = "fb.watch";
    public View downloadButton;
    public Switch loginSwitch;
    public View storiesLayout;
    public RecyclerView storiesList;
    public View loginLayout;
    public TextView storiesLabel;
    public ProgressBar progressBar;
    public FacebookStoriesAdapter storiesAdapter;
    public BottomSheetDialog bottomSheetDialog;
    public ImageView cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        context = this;
        urlInput = findViewById(R.id.url);
        downloadButton = findViewById(R.id.download_button);
        loginSwitch = findViewById(R.id.login_switch);
        storiesLayout = findViewById(R.id.stories_layout);
        storiesList = findViewById(R.id.stories_list);
        loginLayout = findViewById(R.id.login_layout);
        storiesLabel = findViewById(R.id.stories_label);
        progressBar = findViewById(R.id.progress_bar);
        storiesList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new FacebookBackListener(this));
        findViewById(R.id.how_to).setOnClickListener(new FacebookDialogListener(this));
        findViewById(R.id.open_app).setOnClickListener(new FacebookAppLaunchListener(this));
        findViewById(R.id.open).setOnClickListener(new FacebookOpenListener(this));
        findViewById(R.id.browser).setOnClickListener(new FacebookDownloaderClickListener(this));
        findViewById(R.id.fetch).setOnClickListener(new FacebookFetchListener(this));
        downloadButton.setOnClickListener(new FacebookDownloadClickListener(this));
        loginLayout.setOnClickListener(new FacebookProxyClickListener(this));
        // Because the login flag lives in preferences, a returning user sees the stories without
        // logging in again.
        if (PreferenceStore.getInstance(this).preferences.getBoolean("isFbLogin", false)) {
            showStories();
        }
    }

    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        // A cancelled login or any other request code leaves the logged-out views in place.
        if (code == requestCode && result == RESULT_OK) {
            showStories();
        }
    }

    /** Switches the views to the logged-in state and loads the stories. */
    public void showStories() {
        // The views switch and the progress bar shows before the request is sent, so they are
        // already in place while it loads.
        loginSwitch.setChecked(true);
        storiesLayout.setVisibility(View.VISIBLE);
        storiesList.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        storiesLabel.setText(R.string.fb_logged_in);
        progressBar.setVisibility(View.VISIBLE);
        final FacebookResponseListener listener = new FacebookResponseListener(this);
        // Volley.newRequestQueue builds a new queue on each call. A JsonObjectRequest with a null
        // body is sent as GET.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(storiesUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.b(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null error message into the text "null", so no null is
                // passed on.
                listener.a(new f.d.c.a(String.valueOf(error.getMessage())));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Cookie", cookies());
                return headers;
            }
        });
    }

    /** The cookies stored at login, empty when logged out. */
    public String cookies() {
        // Returns "" when no login has stored the key yet.
        return PreferenceStore.getInstance(this).preferences.getString("fbCookies", "");
    }

    public void onOpenClick() {
        startActivity(new Intent(context, FullViewActivity.class));
    }

    /** Reads the page, with the login cookies, for its og:video address and downloads that video. */
    public class FetchTask extends VideoPageTask {
        public FetchTask() {
            super(FacebookActivity.this);
            // The cookie is read once, at construction, so a task made before login keeps an empty
            // cookie.
            cookie = cookies();
        }
    }
}
