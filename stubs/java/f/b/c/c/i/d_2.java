// Stand-in for the VPN SDK: the login response (no fields are read).
package f.b.c.c.i;

public final class d_2 {
}
