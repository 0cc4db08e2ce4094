// Stand-in for the VPN SDK: continuation of transport registration; reports to an f.b.i.m.b callback.
package f.b.f;

public final class y2 extends c_2 {
    public y2(f.b.i.m.b callback) { super(callback); }
}
