// Stand-in for the VPN SDK: marker for the OpenVPN (Caketube) credentials source.
package com.northghost.caketube;

public final class CaketubeCredentialsSource {
}
