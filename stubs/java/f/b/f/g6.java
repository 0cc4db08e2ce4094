// Stand-in for the VPN SDK: the SDK singleton: core, options, listener sets, session info.
package f.b.f;

import android.os.Handler;
import android.os.Looper;
import f.b.a.j_2;
import f.b.i.g_2;
import f.b.i.m.e_2;
import f.b.i.m.h_2;
import f.b.i.x.t2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class g6 {
    /** Posts to the main looper; all callbacks to the app go through it. */
    public static final Executor l = r -> new Handler(Looper.getMainLooper()).post(r);

    private static g6 instance;

    public final f6 i = new f6();
    public final g_2 a_4 = new g_2();
    public final k5 g = new k5();
    /** State listeners (t0 on every state change). */
    public final Set<e_2> d_4 = new LinkedHashSet<>();
    /** Traffic listeners. */
    public final Set<h_2> b_3 = new LinkedHashSet<>();

    public static synchronized g6 c() {
        if (instance == null) instance = new g6();
        return instance;
    }

    /** Session info now: d holds the connected country, or is null when not connected. */
    public j_2<t5> d() {
        boolean connected = i.state() == t2.CONNECTED;
        return j_2.done(new t5(connected ? new f.b.c.c.i.b(i.country()) : null));
    }
}
