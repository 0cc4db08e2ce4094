// Stand-in for the mobile ads SDK: load error.
package f.h.b.a.a;

public class o extends a {
    public o(String message) {
        super(message);
    }
}
