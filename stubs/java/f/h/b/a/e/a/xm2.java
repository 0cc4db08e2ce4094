// Stand-in for the mobile ads SDK: native ad loader builder.
package f.h.b.a.e.a;

import android.os.RemoteException;

public class xm2 {
    private final String unitId;
    private s5 adListener;
    private gl2 listener;
    private y2 options;

    xm2(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the unified-native-ad listener. */
    public void g7(s5 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Sets the ad listener (load success/failure). */
    public void L6(gl2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets native ad options. */
    public void h2(y2 options) throws RemoteException {
        this.options = options;
    }

    /** Builds the loader backend. */
    public wm2 R1() throws RemoteException {
        return new wm2(unitId, adListener, listener, options);
    }
}
