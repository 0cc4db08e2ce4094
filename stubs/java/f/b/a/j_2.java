// Stand-in for the VPN SDK: a small task (promise) with continuations, like a Bolts Task.
package f.b.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2<T> {
    /** Runs after a task has finished; gets the finished task. */
    public interface Continuation<T, R> {
        R then(j_2<? extends T> task) throws Exception;
    }

    /** Completion side of a task: field a is the task it finishes. */
    public static final class Source<T> {
        public final j_2<T> a = new j_2<>();
        public void set(T value) { a.finish(value, null); }
        public void fail(Exception error) { a.finish(null, error); }
    }

    /** Runs work at once on the calling thread. */
    public static final Executor i = Runnable::run;

    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    /** Runs the callable on the executor; the task holds its result or error. */
    public static <T> j_2<T> a(Callable<T> work, Executor executor) {
        Source<T> s = new Source<>();
        executor.execute(() -> {
            try { s.set(work.call()); } catch (Exception e) { s.fail(e); }
        });
        return s.a;
    }

    /** Runs the callable at once. */
    public static <T> j_2<T> c(Callable<T> work) { return a(work, i); }

    public static <T> j_2<T> done(T value) {
        Source<T> s = new Source<>();
        s.set(value);
        return s.a;
    }

    public synchronized boolean failed() { return error != null; }
    public synchronized T result() { return result; }
    public synchronized Exception error() { return error; }

    /** continueWith: the new task holds what the continuation returns. The token is ignored. */
    public <R> j_2<R> e(Continuation<? super T, R> next, Executor executor, Object token) {
        Source<R> s = new Source<>();
        whenDone(() -> executor.execute(() -> {
            try { s.set(next.then(this)); } catch (Exception e) { s.fail(e); }
        }));
        return s.a;
    }

    /** continueWithTask: the new task mirrors the task the continuation returns. */
    public <R> j_2<R> g(Continuation<? super T, j_2<R>> next, Executor executor, Object token) {
        Source<R> s = new Source<>();
        whenDone(() -> executor.execute(() -> {
            try {
                j_2<R> inner = next.then(this);
                if (inner == null) { s.set(null); return; }
                inner.whenDone(() -> {
                    if (inner.failed()) s.fail(inner.error()); else s.set(inner.result());
                });
            } catch (Exception e) { s.fail(e); }
        }));
        return s.a;
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) { pending.add(r); return; }
        }
        r.run();
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            error = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }
}
