// Stand-in for the VPN SDK: completion callback: b() on success, a(error) on failure; a_4 does nothing.
package f.b.i.m;

import f.b.i.o.n;

public interface b {
    b a_4 = new b() {
        @Override public void b() { }
        @Override public void a(n error) { }
    };

    void b();

    void a(n error);
}
