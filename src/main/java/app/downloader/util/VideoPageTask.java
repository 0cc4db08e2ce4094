package app.downloader.util;

import android.content.Context;
import android.os.AsyncTask;

import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;
import com.valvario.allinone.hdvideodownloader.R;

import app.utils.AppUtils;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a video page in the background and hands the address in its og:video meta tag to
 * onVideoFound, which downloads it unless a screen does otherwise. The progress is dismissed either
 * way; a page that cannot be read or has no such tag gets the video_not_found message.
 */
public class VideoPageTask extends AsyncTask<String, Void, String> {
    public static final Pattern OG_VIDEO = Pattern.compile("property=\"og:video\"\\s+content=\"([^\"]+)\"");
    public final Context context;
    /** Cookie header sent with the page request, when not empty. */
    public String cookie = "";

    public VideoPageTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            URLConnection connection = new URL(urls[0]).openConnection();
            if (!cookie.isEmpty()) {
                connection.setRequestProperty("Cookie", cookie);
            }
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                Matcher matcher = OG_VIDEO.matcher(scanner.useDelimiter("\\A").next());
                return matcher.find() ? matcher.group(1) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String videoUrl) {
        AppUtils.dismissProgress();
        if (videoUrl == null) {
            AppUtils.showMessage(context, context.getString(R.string.video_not_found));
        } else {
            onVideoFound(videoUrl);
        }
    }

    public void onVideoFound(String videoUrl) {
        download(context, videoUrl);
    }

    /** Hands the media address to the download service and says the download started. */
    public static void download(Context context, String videoUrl) {
        DownloadManager.start(context, videoUrl);
        AppUtils.showMessage(context, context.getString(R.string.download_started));
    }
}
