// Stand-in for the VPN SDK: connection details: b() the country, k() the servers.
package f.b.c.c.i;

import java.util.Collections;
import java.util.List;

public final class b {
    private final String country;

    public b(String country) { this.country = country; }

    public String b() { return country; }

    public List<c_2> k() { return Collections.singletonList(new c_2(country)); }
}
