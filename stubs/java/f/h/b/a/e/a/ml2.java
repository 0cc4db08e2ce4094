// Stand-in for the mobile ads SDK: prepares a request for the loader backend.
package f.h.b.a.e.a;

import android.content.Context;

import f.h.b.a.b.i_2;

public final class ml2 {
    private ml2() {
    }

    /** Checks the arguments and returns the request to load with. */
    public static uo2 a(Context context, uo2 request) {
        i_2.i(context, "context cannot be null");
        return i_2.i(request, "request cannot be null");
    }
}
