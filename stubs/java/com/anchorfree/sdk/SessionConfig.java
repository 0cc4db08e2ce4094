// Stand-in for the VPN SDK: what to start the VPN with, built with SessionConfig.b.
package com.anchorfree.sdk;

import f.b.f.r6.a.c_2;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    /** Country to connect to; "" for any. */
    public final String country;

    private SessionConfig(b builder) { country = builder.e == null ? "" : builder.e; }

    public static final class b {
        /** Reason. */
        public String d;
        /** Transport names. */
        public final List<String> n = new ArrayList<>();
        /** Transport. */
        public String h;
        /** Country. */
        public String e;
        /** Filters. */
        public final List<c_2> b = new ArrayList<>();

        public SessionConfig a() { return new SessionConfig(this); }
    }
}
