// Stand-in for the VPN SDK: a completion holder; a.a is the task it completes.
package f.b.f;

import f.b.a.j_2;

public final class j3<T> {
    public final j_2.Source<T> a = new j_2.Source<>();
}
