// Stand-in for the material dialogs library: an AlertDialog with title, message and two coloured buttons.
package f.k.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class a extends AlertDialog {

    /** Builder holding the dialog's texts, button colours and callback. */
    public static class h_2 {
        public final Context a;
        public CharSequence b; // title
        public CharSequence c; // content
        public CharSequence d; // positive text
        public CharSequence e; // negative text
        public int f;          // positive colour resource id
        public int g;          // negative colour resource id
        public i_2 h;          // button callback

        public h_2(Context context) {
            this.a = context;
        }
    }

    /** Button callback: {@link #c} positive, {@link #b} negative. */
    public abstract static class i_2 {
        public void b(a dialog) {
        }

        public void c(a dialog) {
        }
    }

    private final h_2 builder;

    public a(h_2 builder) {
        super(builder.a);
        this.builder = builder;
        if (builder.b != null) setTitle(builder.b);
        if (builder.c != null) setMessage(builder.c);
        if (builder.d != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, builder.d, (dlg, which) -> {
                if (builder.h != null) builder.h.c(this);
            });
        }
        if (builder.e != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, builder.e, (dlg, which) -> {
                if (builder.h != null) builder.h.b(this);
            });
        }
    }

    @Override
    public void show() {
        super.show();
        tint(getButton(DialogInterface.BUTTON_POSITIVE), builder.f);
        tint(getButton(DialogInterface.BUTTON_NEGATIVE), builder.g);
    }

    private void tint(Button button, int colorRes) {
        if (button != null && colorRes != 0) {
            button.setTextColor(getContext().getColor(colorRes));
        }
    }
}
