// Stand-in for the mobile ads SDK: native ad backend holding its media.
package f.h.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class i5 {
    private final Drawable media;

    public i5(Drawable media) {
        this.media = media;
    }

    /** The media content, or null. */
    public Drawable x2() throws RemoteException {
        return media;
    }
}
