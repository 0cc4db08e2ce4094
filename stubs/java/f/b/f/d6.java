// Stand-in for the VPN SDK: builder of UnifiedSDKConfig (no settings are used).
package f.b.f;

public final class d6 {
}
