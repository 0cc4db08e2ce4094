/*
 * Acts on a Boolean result for the First0 activity. When true, it builds a SessionConfig from
 * three protocol names, a random entry of activity.countries and a "bypass" filter with two domain
 * patterns, then passes it with a callback to the object from z5.b().a(). When false, it only
 * shows the downloaded layout. Both outcomes of the callback refresh the activity's UI.
 */
package app.downloader.ui.listeners;

import android.view.View;

import com.anchorfree.sdk.SessionConfig;
import com.valvario.allinone.hdvideodownloader.activity.First0;

import app.ads.AdHelper;
import f.b.f.i6;
import f.b.f.q3;
import f.b.f.z5;
import f.b.i.m.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ConnectStateListener implements a<Boolean> {
    public final First0 activity;

    public ConnectStateListener(First0 activity) {
        this.activity = activity;
    }

    @Override
    public void b(Boolean loggedIn) {
        // Auto-unboxing makes a null argument throw NullPointerException here.
        if (loggedIn) {
            List<String> protocols = Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp");
            String[] bypassDomains = {"*facebook.com", "*whatismyipaddress.com"};
            List<String> stringList = new LinkedList<>();
            // The patterns are copied into a LinkedList before they go into the filter.
            Collections.addAll(stringList, bypassDomains);
            i6 vpn = z5.b().a();
            SessionConfig.b configBuilder = new SessionConfig.b();
            configBuilder.d = "m_ui";
            configBuilder.n.clear();
            configBuilder.n.addAll(protocols);
            configBuilder.h = "hydra";
            // Connect to a randomly chosen server
            configBuilder.e = String.valueOf(activity.countries.get(activity.random.nextInt(activity.countries.size())));
            f.b.f.r6.a.c_2 bypassFilter = new f.b.f.r6.a.c_2("bypass", Collections.emptyMap(), stringList);
            configBuilder.b.add(bypassFilter);
            SessionConfig sessionConfig = configBuilder.a();
            f.b.i.m.b callback = new f.b.i.m.b() {
                @Override
                public void a(f.b.i.o.n error) {
                    activity.refreshUi();
                    activity.downloadedLayout.setVisibility(View.VISIBLE);
                    activity.handleError(error);
                }

                @Override
                public void b() {
                    // Removing pending posts before posting again stops repeated calls from
                    // queuing extra runs of statusUpdater.
                    activity.mainHandler.removeCallbacks(activity.statusUpdater);
                    activity.refreshUi();
                    activity.mainHandler.post(activity.statusUpdater);
                    // The ad is shown only after the UI refresh and the status updater restart.
                    AdHelper.getInstance(activity).show(new FirstActivityNavigator(ConnectStateListener.this), AdHelper.AD_SLOT);
                }
            };
            ((q3) vpn).a(sessionConfig, callback);
            return;
        }
        this.activity.downloadedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(f.b.i.o.n error) {
    }
}
