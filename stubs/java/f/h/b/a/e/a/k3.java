// Stand-in for the mobile ads SDK: native ad image.
package f.h.b.a.e.a;

import android.graphics.drawable.Drawable;

public class k3 {
    /** The image. */
    public final Drawable b_3;

    public k3(Drawable drawable) {
        this.b_3 = drawable;
    }
}
