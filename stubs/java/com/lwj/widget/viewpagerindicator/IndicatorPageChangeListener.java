// Stand-in for the ViewPagerIndicator library's page-change listener.
package com.lwj.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/** Moves the indicator's highlight to position % count (sliding with the offset when followScroll is set). */
public class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ViewPagerIndicator mIndicator;

    public IndicatorPageChangeListener(ViewPagerIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator.followScroll) mIndicator.moveTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mIndicator.moveTo(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
