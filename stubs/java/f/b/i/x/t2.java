// Stand-in for the VPN SDK: VPN states; ordinals matter (1 CONNECTED, 2 IDLE, 4..6 connecting).
package f.b.i.x;

public enum t2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    DISCONNECTING,
    CONNECTING_VPN,
    CONNECTING_PERMISSIONS,
    CONNECTING_CREDENTIALS
}
