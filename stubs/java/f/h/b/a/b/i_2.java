// Stand-in for the mobile ads SDK: argument checks and logging helpers.
package f.h.b.a.b;

import android.util.Log;

public final class i_2 {
    private static final String TAG = "Ads";

    private i_2() {
    }

    /** Returns ref, or throws NullPointerException with the given message when ref is null. */
    public static <T> T i(T ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
        return ref;
    }

    /** Logs a warning. */
    public static void U1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void Q1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
