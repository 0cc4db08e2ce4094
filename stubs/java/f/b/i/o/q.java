// Stand-in for the VPN SDK: the user revoked the VPN permission.
package f.b.i.o;

public class q extends n {
    public q(String message) { super(message); }
}
