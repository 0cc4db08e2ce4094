// Stand-in for the mobile ads SDK: native ad options.
package f.h.b.a.a.x;

public class d_2 {
    private d_2() {
    }

    /** Builder for native ad options. */
    public static class a {
        /** Builds the options. */
        public d_2 a() {
            return new d_2();
        }
    }
}
