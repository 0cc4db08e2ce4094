// Stand-in for the VPN SDK: result callback: b(result) on success, a(error) on failure.
package f.b.i.m;

import f.b.i.o.n;

public interface a<T> {
    void a(n error);

    void b(T result);
}
