// Stand-in for the VPN SDK: a VPN status snapshot; a is the default (IDLE).
package f.b.i.v;

import f.b.i.x.t2;

public final class k_2 {
    public static final k_2 a = new k_2(t2.IDLE);

    public final t2 state;

    public k_2(t2 state) { this.state = state; }
}
