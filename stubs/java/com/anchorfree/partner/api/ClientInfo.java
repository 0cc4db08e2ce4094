// Stand-in for the VPN SDK: client info (carrier id, backend URLs) built with ClientInfo.b.
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public final class ClientInfo {
    final String carrierId;
    final List<String> urls;

    private ClientInfo(b builder) {
        carrierId = builder.a;
        urls = new ArrayList<>(builder.b);
    }

    public static b newBuilder() { return new b(); }

    public static final class b {
        /** Carrier id. */
        public String a;
        /** Backend URLs. */
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() { return new ClientInfo(this); }
    }
}
