/*
 * Runs a started service that downloads one link per start command on a single background thread,
 * so links are fetched one after another in the order they arrive. Each result is posted back to
 * the main thread. There, a saved file is reported to the application's mainActivityCallback if
 * one is set, and the start id is stopped. Files land in the Download folder under the app's
 * external files directory, which folder also hands to the gallery.
 */
package com.valvario.allinone.hdvideodownloader.Browser.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.valvario.allinone.hdvideodownloader.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the media address it is started with into the app's download folder, one file at a
 * time, and tells MyApplication.mainActivityCallback when the file is saved.
 */
public class DownloadManager extends Service {
    public static final String EXTRA_LINK = "link";

    /**
     * A single thread queues the downloads, so a second link waits until the first finishes or
     * fails.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * The callback and stopSelf run on the main thread because the callback shows a UI message.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the service through MyApplication.downloadIntent for one media address. */
    public static void start(Context context, String link) {
        // The application's downloadIntent is copied as the base, and only the link extra is added
        // to the copy.
        Intent intent = new Intent(MyApplication.instance.downloadIntent);
        intent.putExtra(EXTRA_LINK, link);
        context.startService(intent);
    }

    /**
     * mkdirs does nothing when the folder already exists, so every caller can use this to get the
     * path.
     */
    public static File folder(Context context) {
        File folder = new File(context.getExternalFilesDir(null), "Download");
        folder.mkdirs();
        return folder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing link extra means there is nothing to download, so only this
        // start id is stopped.
        final String link = intent == null ? null : intent.getStringExtra(EXTRA_LINK);
        if (link == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final File file = download(link);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication application = (MyApplication) getApplication();
                        // There may be no registered browser screen, and a failed download yields
                        // null, so both are checked.
                        if (file != null && application.mainActivityCallback != null) {
                            application.mainActivityCallback.onDownloadComplete(file);
                        }
                        // stopSelf with the start id ends the service only when this is the latest
                        // start, so queued downloads keep it alive until the last one posts.
                        stopSelf(startId);
                    }
                });
            }
        });
        return START_NOT_STICKY;
    }

    public File download(String link) {
        String name = Uri.parse(link).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "video";
        }
        if (!name.contains(".")) {
            name = name + ".mp4";
        }
        File file = new File(folder(this), System.currentTimeMillis() + "_" + name);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The try-with-resources closes both streams before this finally block
                // disconnects.
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            Log.e("DownloadManager", "download failed: " + link, e);
            // Any failure, including an HTTP error status, which makes getInputStream throw,
            // removes the partly written file and returns null.
            file.delete();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks but does not interrupt one that is running.
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
