// Stand-in for the VPN SDK: base VPN exception.
package f.b.i.o;

public class n extends Exception {
    public n(String message) { super(message); }

    public n(Throwable cause) { super(cause); }
}
