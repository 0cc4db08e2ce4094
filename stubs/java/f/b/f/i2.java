// Stand-in for the VPN SDK: work that registers a named session with the core.
package f.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public final class i2 implements Callable<Void> {
    private final f6 core;
    private final String name;
    private final ClientInfo clientInfo;

    public i2(f6 core, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.core = core;
        this.name = name;
        this.clientInfo = clientInfo;
    }

    @Override
    public Void call() {
        synchronized (core.sessions) { core.sessions.put(name, clientInfo); }
        return null;
    }
}
