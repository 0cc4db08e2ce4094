// Stand-in for the mobile ads SDK: full-screen content callback (override what you need).
package f.h.b.a.a;

public abstract class m_2 {
    /** The full-screen ad was dismissed. */
    public void a() {
    }

    /** The full-screen ad failed to show. */
    public void b(a error) {
    }

    /** The full-screen ad was shown. */
    public void c() {
    }
}
