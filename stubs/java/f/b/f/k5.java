// Stand-in for the VPN SDK: holder of the VPN status service (field a).
package f.b.f;

import f.b.i.v.u;

public final class k5 {
    public final u a = new u();
}
