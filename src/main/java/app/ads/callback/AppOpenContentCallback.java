package app.ads.callback;

import com.valvario.allinone.hdvideodownloader.AppOpenManager;

import f.h.b.a.a.a;
import f.h.b.a.a.m_2;

/**
 * App-open ad shown by AppOpenManager: while it shows no other is shown, and once it is gone the
 * next one is loaded.
 */
public class AppOpenContentCallback extends m_2 {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(a error) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
