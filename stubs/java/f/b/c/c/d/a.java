// Stand-in for the VPN SDK: an auth method for login (the app uses "anonymous").
package f.b.c.c.d;

public final class a {
    final String type;

    public a(String type) { this.type = type; }
}
