// Stand-in for the mobile ads SDK: ad listener (override what you need).
package f.h.b.a.a;

public abstract class c {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void b(o error) {
    }

    /** The ad loaded. */
    public void c() {
    }

    /** The ad was opened (shown). */
    public void d() {
    }
}
