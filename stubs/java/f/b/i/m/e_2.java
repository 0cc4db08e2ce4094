// Stand-in for the VPN SDK: VPN state listener: t0(new state), v0(error).
package f.b.i.m;

import f.b.i.o.n;
import f.b.i.x.t2;

public interface e_2 {
    void t0(t2 state);

    void v0(n error);
}
