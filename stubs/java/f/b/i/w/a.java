// Stand-in for the VPN SDK: continuation that passes a task's outcome on to a j3 completion.
package f.b.i.w;

import f.b.a.j_2;
import f.b.f.j3;

public final class a<T> implements j_2.Continuation<T, Void> {
    private final j3<T> completion;

    public a(j3<T> completion) { this.completion = completion; }

    @Override
    public Void then(j_2<? extends T> task) {
        if (task.failed()) completion.a.fail(task.error());
        else completion.a.set(task.result());
        return null;
    }
}
