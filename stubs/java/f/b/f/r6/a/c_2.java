// Stand-in for the VPN SDK: a traffic filter rule (name, options, domains) for a SessionConfig.
package f.b.f.r6.a;

import java.util.List;
import java.util.Map;

public final class c_2 {
    final String name;
    final Map<String, String> options;
    final List<String> domains;

    public c_2(String name, Map<String, String> options, List<String> domains) {
        this.name = name;
        this.options = options;
        this.domains = domains;
    }
}
