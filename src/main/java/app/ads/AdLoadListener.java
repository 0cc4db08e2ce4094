package app.ads;

import android.util.Log;

import f.h.b.a.a.c;
import f.h.b.a.a.o;

/**
 * Native ad load events; a failed load is only logged, the screens then fall back to a banner.
 */
public class AdLoadListener extends c {
    @Override
    public void b(o error) {
        Log.e("AdLoadListener", "native ads failed to load: " + error.b);
    }
}
