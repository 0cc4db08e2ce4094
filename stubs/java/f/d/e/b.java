// Stand-in for the networking library's JSON response listener.
package f.d.e;

import org.json.JSONObject;

public interface b {
    void b(JSONObject response);

    void a(f.d.c.a error);
}
