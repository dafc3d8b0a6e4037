// Stand-in for the ViewPagerIndicator library's page-change listener (shrunk name b3.a_2).
package b3;

import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

/** Moves the indicator's highlight to position % d (sliding with the offset when q is set). */
public class a_2 implements ViewPager.OnPageChangeListener {
    private final ViewPagerIndicator mIndicator;

    public a_2(ViewPagerIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator.q) mIndicator.a(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mIndicator.a(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
