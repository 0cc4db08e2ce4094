// Stand-in for the VPN SDK: SDK options; c is the level (the app sets 2).
package f.b.i;

public final class g_2 {
    public int c;
}
