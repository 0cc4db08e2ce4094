// Stand-in for the VPN SDK: marker for the Hydra transport factory.
package com.anchorfree.vpnsdk.transporthydra;

public final class HydraTransportFactory {
}
