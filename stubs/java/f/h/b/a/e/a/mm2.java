// Stand-in for the mobile ads SDK: holder of the shared client factory.
package f.h.b.a.e.a;

public class mm2 {
    /** The single instance. */
    public static final mm2 j = new mm2();
    /** Client factory. */
    public final zl2 b = new zl2();
}
