// Stand-in for the VPN SDK: base of a named SDK session; a_4 is the shared name-to-session map.
package f.b.f;

import java.util.HashMap;
import java.util.Map;

public abstract class b6 {
    public static final Map<String, b6> a_4 = new HashMap<>();
}
