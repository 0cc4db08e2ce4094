// Stand-in for the VPN SDK: session info; d holds the connection details (country), null when idle.
package f.b.f;

public final class t5 {
    public final f.b.c.c.i.b d;

    public t5(f.b.c.c.i.b d) { this.d = d; }
}
