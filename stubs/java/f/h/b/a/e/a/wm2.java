// Stand-in for the mobile ads SDK: native ad loader backend.
package f.h.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.h.b.a.a.o;

/**
 * Never fetches ads: after a posted check it builds count placeholder ads and reports success, and
 * the options and request go unused.
 */
public class wm2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String unitId;
    private final s5 adListener;
    private final gl2 listener;

    wm2(String unitId, s5 adListener, gl2 listener, y2 options) {
        this.unitId = unitId;
        this.adListener = adListener;
        this.listener = listener;
    }

    /** Loads count placeholder native ads; results are posted to the main looper. */
    public void E6(uo2 request, int count) throws RemoteException {
        f.h.b.a.b.i_2.i(request, "request cannot be null");
        main.post(() -> {
            String problem = unitId.isEmpty() ? "Native ad unit id is empty"
                    : count < 1 ? "Native ad count must be positive, was " + count : null;
            if (problem != null) {
                if (listener != null) {
                    listener.a.b(new o(problem));
                }
                return;
            }
            for (int i = 0; i < count; i++) {
                if (adListener != null) {
                    adListener.a.a(new j5(unitId, i + 1, count));
                }
            }
            if (listener != null) {
                listener.a.c();
            }
        });
    }
}
