package f.n.a.a.g;

import android.content.Intent;

import com.valvario.allinone.hdvideodownloader.activity.First2;
import com.valvario.allinone.hdvideodownloader.Browser.activity.MainActivity;

import app.ads.AdHelper;

/**
 * Browse on First2, after the ad: opens the browser screen.
 */
public final class s implements AdHelper.ActionCallback {
    public final First2 activity;

    public s(First2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
