// Stand-in for the VPN SDK: a reference to a class (transport factory or credentials source).
package f.b.i.x.c3;

public final class i_2 {
    final Class<?> type;

    private i_2(Class<?> type) { this.type = type; }

    public static i_2 b(Class<?> type) { return new i_2(type); }
}
