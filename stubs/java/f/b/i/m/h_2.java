// Stand-in for the VPN SDK: traffic listener: x(bytes in, bytes out).
package f.b.i.m;

public interface h_2 {
    void x(long bytesIn, long bytesOut);
}
