// Stand-in for the VPN SDK: VPN status service: a() is a task of the current status.
package f.b.i.v;

import f.b.a.j_2;
import f.b.f.g6;

import java.util.concurrent.Executor;

public final class u {
    public final Executor o_2 = j_2.i;
    public final Executor n_2 = j_2.i;

    public j_2<k_2> a() { return j_2.done(new k_2(g6.c().i.state())); }
}
