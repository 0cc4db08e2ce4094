// Stand-in for the VPN SDK: continuation that hands a task's result (or error) to an f.b.i.m.a callback.
package f.b.f;

import f.b.a.j_2;

public final class b<T> implements j_2.Continuation<T, Void> {
    private final f.b.i.m.a<T> callback;

    public b(f.b.i.m.a<T> callback) { this.callback = callback; }

    @Override
    public Void then(j_2<? extends T> task) {
        if (task.failed()) callback.a(c_2.toVpnError(task.error()));
        else callback.b(task.result());
        return null;
    }
}
