// Stand-in for MagicIndicator, which no registry serves: passes the pager's selected page on to the indicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { indicator.onPageSelected(position); }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
