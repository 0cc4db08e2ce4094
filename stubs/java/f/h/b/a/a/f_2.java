// Stand-in for the mobile ads SDK: ad request.
package f.h.b.a.a;

public class f_2 {
    public f_2(a builder) {
        f.h.b.a.b.i_2.i(builder, "builder cannot be null");
    }

    /** Builder for an ad request. */
    public static class a {
    }
}
