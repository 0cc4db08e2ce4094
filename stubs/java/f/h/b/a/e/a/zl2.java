// Stand-in for the mobile ads SDK: client factory.
package f.h.b.a.e.a;

public class zl2 {
}
