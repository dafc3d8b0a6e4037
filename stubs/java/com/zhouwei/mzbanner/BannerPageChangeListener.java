// Stand-in for the MZBannerView library's page-change listener.
package com.zhouwei.mzbanner;

import androidx.viewpager.widget.ViewPager;

/** Keeps the banner's current page and its dots in step with the pager. */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MZBannerView mBanner;

    public BannerPageChangeListener(MZBannerView banner) {
        mBanner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        MZBannerView b = mBanner;
        if (b.data == null || b.data.isEmpty()) return;
        b.currentItem = position % b.data.size();
        for (int i = 0; i < b.indicators.size(); i++) b.indicators.get(i).setImageResource(i == b.currentItem % b.data.size() ? b.indicatorRes[1] : b.indicatorRes[0]);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
