// Stand-in for the VPN SDK: SDK config (no settings are used).
package com.anchorfree.sdk;

import f.b.f.d6;

public final class UnifiedSDKConfig {
    public UnifiedSDKConfig(d6 builder) { }

    public static d6 newBuilder() { return new d6(); }
}
