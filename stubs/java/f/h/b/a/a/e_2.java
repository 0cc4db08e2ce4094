// Stand-in for the mobile ads SDK: native ad loader.
package f.h.b.a.a;

import android.content.Context;

import f.h.b.a.e.a.wm2;

public class e_2 {
    /** Context the loader was built with. */
    public final Context a;
    /** Backend that performs the loads. */
    public final wm2 b;

    public e_2(Context context, wm2 backend) {
        this.a = context;
        this.b = backend;
    }
}
