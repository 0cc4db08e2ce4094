// Stand-in for the VPN SDK: network (no connection) error.
package f.b.i.o;

public class i_2 extends n {
    public i_2(String message) { super(message); }
}
