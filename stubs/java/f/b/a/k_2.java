// Stand-in for the VPN SDK: continuation that yields the given task, or a default value if it failed.
package f.b.a;

public final class k_2<T> implements j_2.Continuation<Object, j_2<T>> {
    private final j_2<T> task;
    private final T defaultValue;

    /** The middle argument (a cancellation token) is ignored. */
    public k_2(j_2<T> task, Object token, T defaultValue) {
        this.task = task;
        this.defaultValue = defaultValue;
    }

    @Override
    public j_2<T> then(j_2<?> finished) {
        return task.failed() ? j_2.done(defaultValue) : task;
    }
}
