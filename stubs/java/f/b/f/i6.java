// Stand-in for the VPN SDK: the VPN control handle returned by z5.b().a(); the real one is a q3.
package f.b.f;

public interface i6 {
}
