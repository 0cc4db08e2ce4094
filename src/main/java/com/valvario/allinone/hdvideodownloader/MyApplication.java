/*
 * Application entry point that sets up process-wide state once per process start. It publishes
 * itself and its SharedPreferences in static fields, creates the AppOpenManager, prepares an
 * intent for DownloadManager, and configures the VPN SDK. setupVpn builds client info from stored
 * preferences, registers three transport configurations, and stores a shared session under the key
 * "[vpnAccess]" in vpnSession.
 */
package com.valvario.allinone.hdvideodownloader;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;
import com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity;
import com.valvario.allinone.hdvideodownloader.Browser.download.DownloadManager;

import f.b.a.j_2;
import f.b.f.b6;
import f.b.f.c6;
import f.b.f.d6;
import f.b.f.f6;
import f.b.f.g6;
import f.b.f.i2;
import f.b.f.o2;
import f.b.f.y2;
import f.b.f.y5;
import f.b.i.e_2;
import f.b.i.g_2;
import f.b.i.m.b;
import f.b.i.x.c3.i_2;
import f.h.b.a.e.a.bp2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static SharedPreferences preferences;


    @Override
    public void onCreate() {
        super.onCreate();
        // Static fields are set first so that code reached from the calls that follow can use
        // instance and preferences.
        instance = this;
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // The manager registers itself for lifecycle callbacks in its constructor, so no reference
        // needs to be kept here.
        new AppOpenManager(this);
        bp2.f().c(this, null, null);

        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);

        String prefFileName = getPackageName();
        if (TextUtils.isEmpty(prefFileName)) {
            prefFileName = getPackageName();
        }
        getSharedPreferences(prefFileName + "_preferences", MODE_PRIVATE);
        setupVpn();
    }

    public Intent downloadIntent;

    public void setupVpn() {
        UnifiedSDKConfig config;
        // NotificationChannel exists only from API 26, so older versions skip channel creation;
        // creating the fxvpn channel again on each start does no harm because the system keeps one
        // channel per id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = "Sample VPN";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("fxvpn", name, importance);
            String description = "VPN notification";
            notificationChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        // Host and carrier come from the stored preferences and fall back to built-in defaults
        // when the keys are absent.
        clientInfoBuilder.b.add(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn-backend.example"));
        clientInfoBuilder.a = prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID");
        ClientInfo clientInfo = clientInfoBuilder.a();

        // Three transports are listed: hydra, plus TCP and UDP OpenVPN variants that share the
        // same factory and credentials source classes.
        List<y5> transportConfigs = new ArrayList<>();
        transportConfigs
                .add(new y5("hydra", i_2.b(HydraTransportFactory.class), i_2.b(HydraCredentialsSource.class)));
        transportConfigs
                .add(new y5("openvpn_tcp", i_2.b(CaketubeTransportFactory.class), i_2.b(CaketubeCredentialsSource.class)));
        transportConfigs
                .add(new y5("openvpn_udp", i_2.b(CaketubeTransportFactory.class), i_2.b(CaketubeCredentialsSource.class)));

        // Register the transports in the background
        b defaultInstance = b.a_4;
        Map<String, b6> sessionCache = b6.a_4;
        f6 sdkCore = g6.c().i;
        j_2.a(new o2(sdkCore, transportConfigs), sdkCore.b_3).e(new y2(defaultInstance), g6.l, null);

        d6 configBuilder = UnifiedSDKConfig.newBuilder();
        config = new UnifiedSDKConfig(configBuilder);
        g6.c();

        // Reuse the "[vpnAccess]" session or create and register it
        Map<String, b6> sessions = b6.a_4;
        b6 session;
        // Lookup and insert happen under the map's monitor, so two threads running this block
        // cannot both create a session for [vpnAccess]; a second call to setupVpn reuses the
        // stored one.
        synchronized (sessions) {
            session = sessions.get("[vpnAccess]");
            if (session == null) {
                session = new c6(clientInfo, config);
                g6.c();
                f6 core = g6.c().i;
                j_2.a(new i2(core, "[vpnAccess]", clientInfo, config), core.b_3);
                sessions.put("[vpnAccess]", session);
            }
        }
        // vpnSession points to the shared entry, whether it was just created or found in the map.
        vpnSession = session;

        g_2 sdkOptions = g6.c().a_4;
        sdkOptions.c = 2;
        j_2.c(new e_2(sdkOptions, 2));
    }

    public b6 vpnSession;
    public MainActivity.Callback mainActivityCallback;
}
