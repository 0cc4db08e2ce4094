// Stand-in for the mobile ads SDK: unified native ad.
package f.h.b.a.a.x;

public abstract class k_2 {
    /** Headline. */
    public abstract String d();

    /** Body text, or null. */
    public abstract String b();

    /** Call-to-action text, or null. */
    public abstract String c();

    /** Star rating, or null. */
    public abstract Double e();

    /** Advertiser, or null. */
    public abstract String a();

    /** Records an impression. */
    public abstract void f();

    /** Told of each loaded native ad. */
    public interface a {
        void a(k_2 ad);
    }
}
