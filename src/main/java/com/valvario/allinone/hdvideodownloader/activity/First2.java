/*
 * Shows a hub of three image buttons, each passing a launcher (BrowserLauncher, TermsLauncher or
 * DownloaderHubLauncher) to AdHelper.show with AD_SLOT, under banner and native ads. The games
 * button appears only when the video_btn preference is on. From API 23 it goes ahead only if
 * checkStoragePermissions finds write, read and camera permissions all granted; otherwise that
 * method requests the missing ones with code 2000. onRequestPermissionsResult then asks again
 * through a rationale dialog or points to settings, but it launches nothing, so after a grant the
 * user has to tap again.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;
import app.video.downloader.base.ads.NativeAdLoader;

import app.downloader.ui.listeners.BrowserLauncher;
import app.downloader.ui.listeners.DownloaderHubLauncher;
import app.downloader.ui.listeners.First2BackCallback;
import app.downloader.ui.listeners.TermsLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class First2 extends AppCompatActivity {

    public ImageView playGamesButton;
    public ImageView downloadButton;
    public ImageView browseButton;

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it first shows an interstitial and then hands off to
        // First2BackCallback.
        AdHelper.getInstance(this).show(new First2BackCallback(First2.this), AdHelper.AD_SLOT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first2);


        AdHelper.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerId);

        try {

            // Native ad failures are caught and printed, so the buttons below still get their
            // listeners.
            new NativeAdLoader(this).load(findViewById(R.id.ad), findViewById(R.id.banner_250));
        } catch (Exception e) {
            e.printStackTrace();
        }
        playGamesButton = findViewById(R.id.playgames);
        downloadButton = findViewById(R.id.donwload);
        browseButton = findViewById(R.id.brow);
        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.getInstance(First2.this).show(new BrowserLauncher(First2.this), AdHelper.AD_SLOT);
            }
        });


        // Any value other than some casing of "on", including a missing key, hides the games
        // button.
        if (AdHelper.sharedPrefs.getString("video_btn", "").equalsIgnoreCase("on")) {
            playGamesButton.setVisibility(View.VISIBLE);

        } else {
            playGamesButton.setVisibility(View.GONE);
        }

        playGamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23 permissions are granted at install, so no runtime check comes
                // before the launch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    AdHelper.getInstance(First2.this).show(new TermsLauncher(First2.this), AdHelper.AD_SLOT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // False means a request has just been sent; nothing launches on this tap, even
                    // if the user then grants everything.
                    if (checkStoragePermissions(First2.this)) {
                        AdHelper.getInstance(First2.this).show(new TermsLauncher(First2.this), AdHelper.AD_SLOT);
                    }
                }

            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.getInstance(First2.this).show(new DownloaderHubLauncher(First2.this), AdHelper.AD_SLOT);
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2000 is the request code that checkStoragePermissions sends.
        if (requestCode == 2000) {
            Map<String, Integer> perms = new HashMap<>();
            // PERMISSION_GRANTED is 0, so a permission missing from the result arrays counts as
            // granted. CAMERA is checked with the storage ones, as checkStoragePermissions asks
            // for all three.
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            perms.put(Manifest.permission.CAMERA, 0);
            // An empty result array skips every check and does nothing.
            if (grantResults.length > 0) {
                // grantResults is indexed with the same i as permissions, which relies on the two
                // arrays having equal length.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if ((perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        || (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        || (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    // If a rationale may still be shown for any of the three, a dialog offers to
                    // ask again; otherwise only a toast pointing to settings is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // One listener serves both buttons, but only BUTTON_POSITIVE
                                // repeats the request; Cancel just closes the dialog.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkStoragePermissions(First2.this);
                                        break;
                                }
                            }
                        };
                        AlertDialog mAlertDialog = new AlertDialog.Builder(this).setMessage("Permission required for this app")
                                .setPositiveButton("OK", okListener)
                                .setNegativeButton("Cancel", okListener)
                                .create();
                        mAlertDialog.show();
                    } else
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT)
                                .show();
                }
            }
        }
    }

    // запрашивает недостающие разрешения; true, если все уже выданы
    public static boolean checkStoragePermissions(First2 activity) {
        int write = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        // With only CAMERA denied, the request holds that single permission and the method returns
        // false; with all three granted it returns true and requests nothing.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (read != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The array is sized to the list, so it carries only the missing permissions, in
            // write, read, camera order.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
            return false;
        } else {
            return true;
        }
    }
}
