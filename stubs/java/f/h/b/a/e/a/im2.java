// Stand-in for the mobile ads SDK: creates native ad loader builders.
package f.h.b.a.e.a;

import android.content.Context;

import f.h.b.a.b.i_2;

public class im2 {
    private final String unitId;

    public im2(zl2 clientFactory, Context context, String unitId, fb adapterCreator) {
        i_2.i(clientFactory, "clientFactory cannot be null");
        i_2.i(context, "context cannot be null");
        i_2.i(adapterCreator, "adapterCreator cannot be null");
        this.unitId = unitId == null ? "" : unitId;
    }

    /** Creates the loader builder (an {@link xm2}); the flag is unused here. */
    public Object b(Context context, boolean flag) {
        return new xm2(unitId);
    }
}
