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

/**
 * On true, builds a session config and connects; on false, only shows the downloaded layout.
 */
public class ConnectStateListener implements a<Boolean> {
    public final First0 activity;

    public ConnectStateListener(First0 activity2) {
        this.activity = activity2;
    }

    @Override
    public void b(Boolean bool) {
        if (bool.booleanValue()) {
            List<String> asList = Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp");
            // Domains in this list go into the "bypass" filter added to the config below.
            String[] strArr = {"*facebook.com", "*whatismyipaddress.com"};
            List<String> stringList = new LinkedList<>();
            Collections.addAll(stringList, strArr);
            i6 a2 = z5.b().a();
            SessionConfig.b bVar = new SessionConfig.b();
            bVar.d = "m_ui";
            bVar.n.clear();
            bVar.n.addAll(asList);
            bVar.h = "hydra";
            First0 activity2 = this.activity;
            // Connect to a randomly chosen server
            bVar.e = String.valueOf(activity2.countries.get(activity2.random.nextInt(this.activity.countries.size())));
            f.b.f.r6.a.c_2 bypassFilter = new f.b.f.r6.a.c_2("bypass", Collections.emptyMap(), stringList);
            bVar.b.add(bypassFilter);
            SessionConfig a3 = bVar.a();
            f.b.i.m.b callback = new f.b.i.m.b() {
                @Override
                public void a(f.b.i.o.n error) {
                    // On failure the UI is refreshed and the downloaded layout shown before the
                    // error is handled.
                    ConnectStateListener.this.activity.refreshUi();
                    ConnectStateListener.this.activity.downloadedLayout.setVisibility(View.VISIBLE);
                    ConnectStateListener.this.activity.handleError(error);
                }

                @Override
                public void b() {
                    First0 first0 = ConnectStateListener.this.activity;
                    // Any pending statusUpdater is removed before it is posted again, so only one
                    // copy is queued.
                    first0.mainHandler.removeCallbacks(first0.statusUpdater);
                    ConnectStateListener.this.activity.refreshUi();
                    ConnectStateListener.this.activity.mainHandler.post(ConnectStateListener.this.activity.statusUpdater);
                    // Navigation happens only after the ad slot, through FirstActivityNavigator.
                    AdHelper.getInstance(ConnectStateListener.this.activity).show(new FirstActivityNavigator(ConnectStateListener.this), AdHelper.AD_SLOT);
                }
            };
            ((q3) a2).a(a3, callback);
            return;
        }
        this.activity.downloadedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(f.b.i.o.n error) {
    }
}
