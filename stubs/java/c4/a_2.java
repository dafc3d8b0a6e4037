// Stand-in for the MZBannerView library's page-change listener (shrunk name c4.a_2).
package c4;

import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.MZBannerView;

/** Keeps the banner's current page (e) and its dots in step with the pager. */
public class a_2 implements ViewPager.OnPageChangeListener {
    private final MZBannerView mBanner;

    public a_2(MZBannerView banner) {
        mBanner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        MZBannerView b = mBanner;
        if (b.c == null || b.c.isEmpty()) return;
        b.e = position % b.c.size();
        for (int i = 0; i < b.l.size(); i++) b.l.get(i).setImageResource(i == b.e % b.c.size() ? b.m[1] : b.m[0]);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
