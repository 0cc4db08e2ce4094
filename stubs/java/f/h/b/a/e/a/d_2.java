// Stand-in for the mobile ads SDK: media content for a MediaView.
package f.h.b.a.e.a;

import android.graphics.drawable.Drawable;

public class d_2 {
    /** The media drawable, or null. */
    public final Drawable a;

    public d_2(Drawable media) {
        this.a = media;
    }
}
