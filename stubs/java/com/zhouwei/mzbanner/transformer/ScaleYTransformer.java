// Stand-in for the MZBannerView library (com.zhouwei.mzbanner): shrinks side pages vertically.
package com.zhouwei.mzbanner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleY(1f - 0.1f * Math.min(1f, Math.abs(position)));
    }
}
