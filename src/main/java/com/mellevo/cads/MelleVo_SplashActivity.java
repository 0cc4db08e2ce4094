/*
 * Splash screen activity that inflates its layout on create, cancels a pending timeout callback
 * when destroyed, and offers a connectivity check based on the active network.
 */
package com.mellevo.cads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.valvario.allinone.hdvideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

public class MelleVo_SplashActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public Handler handler;
    public Runnable timeoutRunnable;
    public boolean needInternet = false;
    public boolean online;
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    public int successStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_splash);

      }

     @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove pending callbacks from the handler
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    // Check if the network is available and connected
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so airplane mode yields
        // false instead of a crash; a network that exists but is still connecting also yields
        // false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
