// Stand-in for the MZBannerView library (com.zhouwei.mzbanner): side pages shrink and slide under the current one.
package com.zhouwei.mzbanner.transformer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer implements ViewPager.PageTransformer {
    private final ViewPager mPager;

    public CoverModeTransformer(ViewPager pager) {
        mPager = pager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - 0.15f * Math.abs(p);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // overlap: pull neighbours inwards by the pager's side margin
        int margin = ((ViewGroup.MarginLayoutParams) mPager.getLayoutParams()).leftMargin;
        page.setTranslationX(-p * margin);
    }
}
