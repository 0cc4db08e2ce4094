// Stand-in for the VPN SDK: VPN control: a(config, callback) starts; f_4/v/c_2 chain stops.
package f.b.f;

import com.anchorfree.sdk.SessionConfig;
import f.b.i.x.t2;

import java.util.concurrent.Executor;

public final class q3 implements i6 {
    /** The core; its d(delay) task starts the stop chain. */
    public final f6 f_4 = g6.c().i;
    /** Executor of the final stop callback: the main looper. */
    public final Executor e = g6.l;

    /**
     * Starts the VPN: the state becomes CONNECTING_VPN now (listeners told by a post), then a post
     * makes it CONNECTED on the config's country (listeners told), then callback.b() is posted.
     */
    public void a(SessionConfig config, f.b.i.m.b callback) {
        f_4.change(t2.CONNECTING_VPN, "");
        g6.l.execute(() -> {
            f_4.change(t2.CONNECTED, config.country);
            g6.l.execute(callback::b);
        });
    }
}
