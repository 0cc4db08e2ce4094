// Stand-in for the VPN SDK: marker for the OpenVPN (Caketube) transport factory.
package com.northghost.caketube;

public final class CaketubeTransportFactory {
}
