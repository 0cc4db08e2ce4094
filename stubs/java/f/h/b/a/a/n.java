// Stand-in for the mobile ads SDK: interstitial ad.
package f.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId = "";
    private boolean loaded;
    private c listener;

    public n(Context context) {
        f.h.b.a.b.i_2.i(context, "context cannot be null");
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId == null ? "" : unitId;
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return loaded;
    }

    /** Sets the listener told about load, open and close. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Loads an ad; the result is posted to the main looper. */
    public void b(f_2 request) {
        f.h.b.a.b.i_2.i(request, "request cannot be null");
        main.post(() -> {
            if (unitId.isEmpty()) {
                loaded = false;
                if (listener != null) {
                    listener.b(new o("Interstitial ad unit id is empty"));
                }
            } else {
                loaded = true;
                if (listener != null) {
                    listener.c();
                }
            }
        });
    }

    /** Shows the loaded ad (opened, then closed, posted); returns false when nothing is loaded. */
    public boolean e() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.d();
                listener.a();
            }
        });
        return true;
    }
}
