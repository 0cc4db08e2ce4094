// Stand-in for the mobile ads SDK: built ad request.
package f.h.b.a.e.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class uo2 {
    /** Test device ids, copied from the request data. */
    public final List<String> a;

    public uo2(xo2 data) {
        this.a = Collections.unmodifiableList(new ArrayList<>(data.d));
    }
}
