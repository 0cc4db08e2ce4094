// Stand-in for the mobile ads SDK: ad error.
package f.h.b.a.a;

public class a {
    /** Human-readable message naming the problem. */
    public final String b;

    public a(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
