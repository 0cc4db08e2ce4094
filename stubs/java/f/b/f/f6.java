// Stand-in for the VPN SDK: the core; holds the VPN state and tells state listeners when it changes.
package f.b.f;

import com.anchorfree.partner.api.ClientInfo;
import f.b.a.j_2;
import f.b.i.m.e_2;
import f.b.i.x.t2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class f6 {
    /** Background work of the stand-in runs at once. */
    public final Executor b_3 = j_2.i;

    final Map<String, y5> transports = new LinkedHashMap<>();
    final Map<String, ClientInfo> sessions = new LinkedHashMap<>();
    volatile boolean loggedIn;
    private t2 state = t2.IDLE;
    private String country = "";

    public synchronized t2 state() { return state; }
    synchronized String country() { return country; }

    /** A task that finishes after the delay; the stand-in finishes it at once. */
    public j_2<Void> d(long delayMs) { return j_2.done(null); }

    /** Sets the state now and posts t0(state) to every state listener in g6.c().d_4. */
    void change(t2 newState, String newCountry) {
        synchronized (this) {
            state = newState;
            country = newCountry == null ? "" : newCountry;
        }
        g6.l.execute(() -> {
            Set<e_2> set = g6.c().d_4;
            List<e_2> listeners;
            synchronized (set) { listeners = new ArrayList<>(set); }
            for (e_2 l : listeners) l.t0(newState);
        });
    }
}
