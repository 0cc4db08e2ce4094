// Stand-in for the VPN SDK: continuation that stops the VPN (state back to IDLE, listeners told).
package f.b.f;

import f.b.a.j_2;
import f.b.i.x.t2;

public final class v implements j_2.Continuation<Object, j_2<Void>> {
    private final q3 vpn;

    /** The reason string is ignored. */
    public v(q3 vpn, String reason) { this.vpn = vpn; }

    @Override
    public j_2<Void> then(j_2<?> task) {
        vpn.f_4.change(t2.IDLE, "");
        return j_2.done(null);
    }
}
