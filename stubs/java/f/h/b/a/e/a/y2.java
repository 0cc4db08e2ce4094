// Stand-in for the mobile ads SDK: wraps native ad options.
package f.h.b.a.e.a;

import f.h.b.a.a.x.d_2;

public class y2 {
    final d_2 a;

    public y2(d_2 options) {
        this.a = options;
    }
}
