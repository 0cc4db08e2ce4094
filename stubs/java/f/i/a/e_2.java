// Stand-in for the progress HUD library: a plain Dialog showing a spinner and a label.
package f.i.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {

    /** HUD styles. */
    public enum b { SPIN_INDETERMINATE }

    /** Progress indicator inside the HUD. */
    public interface c {
        void a(int progress);
    }

    /** The HUD dialog: spinner plus label text {@link #g}. */
    public static class a extends Dialog {
        public String g;
        public TextView e;
        public c b;
        ProgressBar bar;

        public a(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Context ctx = getContext();
            int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);

            LinearLayout box = new LinearLayout(ctx);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(0xCC000000);

            bar = new ProgressBar(ctx);
            bar.setIndeterminate(true);
            box.addView(bar);

            e = new TextView(ctx);
            e.setTextColor(Color.WHITE);
            e.setGravity(Gravity.CENTER);
            e.setPadding(0, pad / 2, 0, 0);
            e.setText(g);
            e.setVisibility(g == null ? View.GONE : View.VISIBLE);
            box.addView(e);

            setContentView(box);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            b = progress -> bar.setProgress(progress);
        }
    }

    public final Context d;
    public a a_4;
    /** Max progress. */
    public int f_4 = 100;
    /** Finished flag. */
    public boolean h;
    /** Auto-dismiss once progress reaches {@link #f_4}. */
    public boolean g;

    public e_2(Context context) {
        this.d = context;
        this.a_4 = new a(context);
    }

    /** Sets the style; only the indeterminate spinner exists. */
    public e_2 a(b style) {
        return this;
    }
}
