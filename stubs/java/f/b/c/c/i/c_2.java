// Stand-in for the VPN SDK: a server entry; b() is its country.
package f.b.c.c.i;

public final class c_2 {
    private final String country;

    public c_2(String country) { this.country = country; }

    public String b() { return country; }
}
