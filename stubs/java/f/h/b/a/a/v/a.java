// Stand-in for the mobile ads SDK: app-open ad.
package f.h.b.a.a.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.h.b.a.a.f_2;
import f.h.b.a.a.m_2;
import f.h.b.a.a.o;
import f.h.b.a.b.i_2;

public class a {
    private final String unitId;
    private final int orientation;
    private m_2 callback;

    private a(String unitId, int orientation) {
        this.unitId = unitId;
        this.orientation = orientation;
    }

    /** Loads an app-open ad; the ad or an error goes to callback, posted to the main looper. */
    public static void a(Context context, String unitId, f_2 request, int orientation, a_2 callback) {
        i_2.i(context, "context cannot be null");
        i_2.i(request, "request cannot be null");
        i_2.i(callback, "callback cannot be null");
        main().post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.a(new o("App-open ad unit id is empty"));
            } else {
                callback.b(new a(unitId, orientation));
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void b(m_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad, posted: the callback is told shown then dismissed (or failed without activity). */
    public void c(Activity activity) {
        main().post(() -> {
            m_2 cb = callback;
            if (cb == null) {
                return;
            }
            if (activity == null) {
                cb.b(new f.h.b.a.a.a("Cannot show app-open ad " + unitId + ": no activity"));
                return;
            }
            cb.c();
            cb.a();
        });
    }

    /** Sets the callback, then shows. */
    public void d(Activity activity, m_2 callback) {
        b(callback);
        c(activity);
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public String toString() {
        return "AppOpenAd(" + unitId + ", orientation " + orientation + ")";
    }

    /** Load callback (override what you need). */
    public abstract static class a_2 {
        /** Loading failed. */
        public void a(o error) {
        }

        /** Loading succeeded; ad is an {@link a}. */
        public void b(Object ad) {
        }
    }
}
