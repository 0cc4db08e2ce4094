// Stand-in for the VPN SDK: continuation that gives a state listener the current VPN state.
package f.b.f;

import f.b.a.j_2;
import f.b.i.m.e_2;
import f.b.i.v.k_2;

public final class x1 implements j_2.Continuation<k_2, Void> {
    private final e_2 listener;

    public x1(e_2 listener) { this.listener = listener; }

    @Override
    public Void then(j_2<? extends k_2> task) {
        k_2 status = task.failed() || task.result() == null ? k_2.a : task.result();
        listener.t0(status.state);
        return null;
    }
}
