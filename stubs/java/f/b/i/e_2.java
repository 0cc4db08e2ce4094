// Stand-in for the VPN SDK: work that sets the SDK options' level (field c).
package f.b.i;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final g_2 options;
    private final int level;

    public e_2(g_2 options, int level) {
        this.options = options;
        this.level = level;
    }

    @Override
    public Void call() {
        options.c = level;
        return null;
    }
}
