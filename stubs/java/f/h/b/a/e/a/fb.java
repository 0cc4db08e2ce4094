// Stand-in for the mobile ads SDK: mediation adapter creator.
package f.h.b.a.e.a;

public class fb {
}
