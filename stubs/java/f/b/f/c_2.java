// Stand-in for the VPN SDK: continuation that reports a task's success or error to an f.b.i.m.b callback.
package f.b.f;

import f.b.a.j_2;
import f.b.i.o.n;

public class c_2 implements j_2.Continuation<Object, Void> {
    private final f.b.i.m.b callback;

    public c_2(f.b.i.m.b callback) { this.callback = callback; }

    @Override
    public Void then(j_2<?> task) {
        if (task.failed()) callback.a(toVpnError(task.error()));
        else callback.b();
        return null;
    }

    static n toVpnError(Exception e) { return e instanceof n ? (n) e : new n(e); }
}
