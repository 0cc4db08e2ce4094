package com.valvario.allinone.hdvideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import app.utils.AppUtils;
import app.utils.PreferenceStore;

/**
 * Facebook downloader: downloads the video of a pasted Facebook link and, once logged in, lists
 * the friends' stories for download.
 */
public class FacebookActivity extends AppCompatActivity {
    public static int requestCode = 100;
    public static final String storiesUrl = "https://www.facebook.com/stories/api/";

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
        if (PreferenceStore.getInstance(this).preferences.getBoolean("isFbLogin", false)) {
            showStories();
        }
    }

    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        if (code == requestCode && result == RESULT_OK) {
            showStories();
        }
    }

    /** Switches the views to the logged-in state and loads the stories. */
    public void showStories() {
        loginSwitch.setChecked(true);
        storiesLayout.setVisibility(View.VISIBLE);
        storiesList.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        storiesLabel.setText(R.string.fb_logged_in);
        progressBar.setVisibility(View.VISIBLE);
        final FacebookResponseListener listener = new FacebookResponseListener(this);
        // Volley's own HTTP stacks link the legacy Apache HTTP client, which newer SDKs leave out, so
        // the queue reads through read(); it runs one request, on one thread, and then stops.
        final RequestQueue queue = new RequestQueue(new NoCache(), new Network() {
            @Override
            public NetworkResponse performRequest(Request<?> request) throws VolleyError {
                try {
                    return new NetworkResponse(read(request.getUrl(), request.getHeaders().get("Cookie")).getBytes("UTF-8"));
                } catch (Exception e) {
                    throw new VolleyError(e);
                }
            }
        }, 1);
        queue.start();
        queue.add(new JsonObjectRequest(storiesUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                queue.stop();
                listener.b(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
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
        return PreferenceStore.getInstance(this).preferences.getString("fbCookies", "");
    }

    /** Reads an address, sending the cookies when there are any, and returns the body. */
    public String read(String url, String cookie) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null && !cookie.isEmpty()) {
            connection.setRequestProperty("Cookie", cookie);
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    public void onOpenClick() {
        startActivity(new Intent(context, FullViewActivity.class));
    }

    /** Reads the page (with the login cookies) for its og:video address and downloads that video. */
    public class FetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                Matcher matcher = Pattern.compile("property=\"og:video\"\\s+content=\"([^\"]+)\"").matcher(read(urls[0], cookies()));
                return matcher.find() ? matcher.group(1).replace("&amp;", "&") : null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String videoUrl) {
            AppUtils.dismissProgress();
            if (videoUrl == null) {
                AppUtils.showMessage(context, getString(R.string.no_video_found));
                return;
            }
            DownloadManager.start(context, videoUrl);
            AppUtils.showMessage(context, getString(R.string.download_started));
        }
    }
}
