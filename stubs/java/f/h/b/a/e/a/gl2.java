// Stand-in for the mobile ads SDK: wraps an ad listener.
package f.h.b.a.e.a;

public class gl2 {
    final f.h.b.a.a.c a;

    public gl2(f.h.b.a.a.c listener) {
        this.a = listener;
    }
}
