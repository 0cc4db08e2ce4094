/*
 * Wraps a callback of interface a so that both outcomes end in one call to the wrapped callback's
 * b with a string. On success it reads field d of a t5 result and picks a country string. On error
 * it picks from First0's list, so the wrapped callback's a is never called.
 */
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
        // The cast throws ClassCastException if result is not a t5.
        f.b.c.c.i.b params = ((t5) result).d;
        String country = "";
        // The order of preference is: params.b() when non-empty, else the b() of the first entry
        // in params.k() when that list is non-empty, else "". A null d also yields "".
        if (params != null) {
            if (TextUtils.isEmpty(params.b())) {
                if (params.k() != null && params.k().size() > 0) {
                    String serverCountry = params.k().get(0).b();
                    // A null from the list entry becomes "", so callback.b never receives null on
                    // this path.
                    if (serverCountry == null) {
                        serverCountry = "";
                    }
                    country = serverCountry;
                }
            } else {
                String connectionCountry = params.b();
                if (connectionCountry == null) {
                    connectionCountry = "";
                }
                country = connectionCountry;
            }
        }
        this.callback.b(country);
    }

    public SearchResultTextCallback(First0 owner, a callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
