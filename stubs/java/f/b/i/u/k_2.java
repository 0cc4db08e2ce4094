// Stand-in for the VPN SDK: transport error; b is its code (181 connection lost, 191 traffic exceeded).
package f.b.i.u;

import f.b.i.o.n;

public class k_2 extends n {
    public final int b;

    public k_2(String message, int code) {
        super(message);
        this.b = code;
    }
}
