// Stand-in for the mobile ads SDK: placeholder unified native ad.
package f.h.b.a.e.a;

import android.graphics.drawable.ColorDrawable;

import f.h.b.a.a.x.k_2;

/**
 * Headline, body, call-to-action, rating and advertiser here are fixed texts built from unit id
 * and position, not content from a served ad.
 */
public class j5 extends k_2 {
    /** Backend; its x2() gives the media content. */
    public final i5 a;
    /** Icon, or null. */
    public final k3 c;
    private final String unitId;
    private final int index;
    private final int count;
    private int impressions;

    public j5(String unitId, int index, int count) {
        this.unitId = unitId;
        this.index = index;
        this.count = count;
        this.a = new i5(new ColorDrawable(0xFF3F51B5));
        this.c = new k3(new ColorDrawable(0xFFFF9800));
    }

    @Override
    public String d() {
        return "Test ad from " + unitId;
    }

    @Override
    public String b() {
        return "Placeholder native ad " + index + " of " + count + " from " + unitId;
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public Double e() {
        return 4.5;
    }

    @Override
    public String a() {
        return "Test advertiser for " + unitId;
    }

    @Override
    public void f() {
        impressions++;
    }

    @Override
    public String toString() {
        return d() + " #" + index + " (" + impressions + " impressions)";
    }
}
