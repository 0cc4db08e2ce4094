// Stand-in for the VPN SDK: a session made from a client info and an SDK config.
package f.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public final class c6 extends b6 {
    final ClientInfo clientInfo;
    final UnifiedSDKConfig config;

    public c6(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
