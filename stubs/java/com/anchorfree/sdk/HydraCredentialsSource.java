// Stand-in for the VPN SDK: marker for the Hydra credentials source.
package com.anchorfree.sdk;

public final class HydraCredentialsSource {
}
