// Stand-in for the mobile ads SDK: wraps a unified-native-ad listener.
package f.h.b.a.e.a;

import f.h.b.a.a.x.k_2;

public class s5 {
    final k_2.a a;

    public s5(k_2.a listener) {
        this.a = listener;
    }
}
