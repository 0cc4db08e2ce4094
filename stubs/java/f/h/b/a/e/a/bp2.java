// Stand-in for the mobile ads SDK: SDK entry point (initialisation).
package f.h.b.a.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class bp2 {
    private static final bp2 INSTANCE = new bp2();
    private Context appContext;

    private bp2() {
    }

    /** The single instance. */
    public static bp2 f() {
        return INSTANCE;
    }

    /**
     * Initialises the SDK. applicationId may be null (none given); onInitialized may be null,
     * otherwise it is posted to the main looper once initialised.
     */
    public synchronized void c(Context context, String applicationId, Runnable onInitialized) {
        f.h.b.a.b.i_2.i(context, "context cannot be null");
        if (appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            Log.i("Ads", "Mobile ads stand-in initialised" + (applicationId == null ? "" : " for " + applicationId));
        }
        if (onInitialized != null) {
            new Handler(Looper.getMainLooper()).post(onInitialized);
        }
    }
}
