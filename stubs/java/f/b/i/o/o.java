// Stand-in for the VPN SDK: the user denied the VPN permission.
package f.b.i.o;

public class o extends n {
    public o(String message) { super(message); }
}
