// Stand-in for the VPN SDK: work that registers transport configs with the core.
package f.b.f;

import java.util.List;
import java.util.concurrent.Callable;

public final class o2 implements Callable<Void> {
    private final f6 core;
    private final List<y5> configs;

    public o2(f6 core, List<y5> configs) {
        this.core = core;
        this.configs = configs;
    }

    @Override
    public Void call() {
        synchronized (core.transports) {
            for (y5 c : configs) core.transports.put(c.name, c);
        }
        return null;
    }
}
