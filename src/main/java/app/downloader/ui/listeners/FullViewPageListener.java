/*
 * Keeps the activity's position field equal to the page selected in its ViewPager; the delete
 * listener later reads that field. Scroll callbacks are ignored.
 */
package app.downloader.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.valvario.allinone.hdvideodownloader.activity.FullViewActivity;

public class FullViewPageListener implements ViewPager.OnPageChangeListener {
    public final FullViewActivity activity;

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int i) {
        activity.position = i;
        // Standard output goes to logcat on Android.
        System.out.println("Current position==" + activity.position);
    }

    public FullViewPageListener(FullViewActivity activity) {
        this.activity = activity;
    }
}
