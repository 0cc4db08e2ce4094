// Stand-in for the mobile ads SDK: banner ad view.
package f.h.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

public class h extends android.widget.TextView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId = "";
    private c listener;

    public h(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Sets the ad unit id. */
    public void c(String unitId) {
        this.unitId = unitId == null ? "" : unitId;
    }

    /** Sets the optional listener. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** Loads a banner; the result is posted to the main looper. */
    public void b(f_2 request) {
        f.h.b.a.b.i_2.i(request, "request cannot be null");
        main.post(() -> {
            if (unitId.isEmpty()) {
                if (listener != null) {
                    listener.b(new o("Banner ad unit id is empty"));
                }
                return;
            }
            setText("Ad: " + unitId);
            setTextColor(Color.BLACK);
            setBackgroundColor(0xFFFFC107);
            setPadding(16, 16, 16, 16);
            if (listener != null) {
                listener.c();
            }
        });
    }
}
