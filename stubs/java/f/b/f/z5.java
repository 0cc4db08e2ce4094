// Stand-in for the VPN SDK: the entry point: VPN handle, auth (login/is-logged-in), state query.
package f.b.f;

import f.b.i.m.a;
import f.b.i.m.h_2;
import f.b.i.x.t2;

public final class z5 {
    private static final Sdk SDK = new Sdk();

    public static Sdk b() { return SDK; }

    /** Posts the state as it is now to the callback. */
    public static void c(a<t2> callback) {
        t2 state = g6.c().i.state();
        g6.l.execute(() -> callback.b(state));
    }

    /** Registers a traffic listener in g6.c().b_3. */
    public static void a(h_2 listener) {
        java.util.Set<h_2> set = g6.c().b_3;
        synchronized (set) { set.add(listener); }
    }

    public static final class Sdk {
        private final q3 vpn = new q3();
        private final Auth auth = new Auth();

        public i6 a() { return vpn; }
        public Auth b() { return auth; }
    }

    public static final class Auth {
        /** Login: always succeeds; posts b(login response). */
        public void d(f.b.c.c.d.a method, a<f.b.c.c.i.d_2> callback) {
            g6.c().i.loggedIn = true;
            g6.l.execute(() -> callback.b(new f.b.c.c.i.d_2()));
        }

        /** Is-logged-in: posts b(true) after a login, b(false) before. */
        public void b(a<Boolean> callback) {
            boolean in = g6.c().i.loggedIn;
            g6.l.execute(() -> callback.b(in));
        }
    }
}
