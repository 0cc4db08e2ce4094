// Stand-in for the mobile ads SDK: ad request data.
package f.h.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class xo2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
