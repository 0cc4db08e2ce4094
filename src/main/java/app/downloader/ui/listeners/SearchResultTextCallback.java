package app.downloader.ui.listeners;

import android.text.TextUtils;

import com.valvario.allinone.hdvideodownloader.activity.First0;

import f.b.f.t5;
import f.b.i.m.a;

import java.util.List;

/**
 * Reduces a result to one string for the given callback. A random entry of First0's countries is used on
 * the other path.
 */
public class SearchResultTextCallback implements a {
    public final First0 owner;
    public final a callback;

    @Override
    public void a(f.b.i.o.n error) {
        First0 activity = owner;
        List<String> fallbackList = activity.countries;
        // An empty list makes nextInt throw IllegalArgumentException.
        callback.b(String.valueOf(fallbackList.get(activity.random.nextInt(fallbackList.size()))));
    }

    @Override
    public void b(Object result) {
        // Prefers params.b(), then the first element of params.k(). The result is "" when neither
        // exists, so the callback never receives null.
        f.b.c.c.i.b params = ((t5) result).d;
        String str = "";
        if (params != null) {
            if (TextUtils.isEmpty(params.b())) {
                if (params.k() != null && params.k().size() > 0) {
                    String thumbnail = params.k().get(0).b();
                    if (thumbnail == null) {
                        thumbnail = "";
                    }
                    str = thumbnail;
                }
            } else {
                String thumbnail2 = params.b();
                if (thumbnail2 == null) {
                    thumbnail2 = "";
                }
                str = thumbnail2;
            }
        }
        this.callback.b(str);
    }

    public SearchResultTextCallback(First0 owner, a callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
