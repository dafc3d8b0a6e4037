// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), written from WallpaperFragment's calls.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Banner: a pager with side margins so neighbours peek, a dot row and autoplay. */
public class MZBannerView extends FrameLayout {
    public ViewPager viewPager;
    public MZPagerAdapter pagerAdapter;
    public List data;
    /** Current real page. */
    public int currentItem;
    /** openEffect: margins + transformer. */
    public boolean openEffect = true, canLoop = true;
    public LinearLayout indicatorContainer;
    public List<ImageView> indicators = new ArrayList<>();
    /** Dot drawables {normal, selected}. */
    public int[] indicatorRes = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};
    /** Dot padding and the page side margin; dot align 0 left, 1 centre, 2 right. */
    public int indicatorPaddingLeft, indicatorPaddingRight, pageMargin, indicatorAlign = 1;
    /** recenterAtEnds: copied to the adapter. */
    public boolean recenterAtEnds = true, coverMode;
    private BannerPageClickListener mListener;
    private boolean mPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            mHandler.postDelayed(this, 3000);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attributes are only passed on to FrameLayout. MZBannerView itself reads its
     * own XML attributes, such as open_mz_mode, canLoop and indicatorAlign, to set up the banner.
     */
    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageMargin = (int) (30 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipChildren(false);
        setClipChildren(false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(pageMargin, 0, pageMargin, 0);
        addView(viewPager, lp);
        indicatorContainer = new LinearLayout(context);
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Before a (re)setup: stops autoplay, applies the margins and the dot alignment. */
    public void prepareSetup() {
        mPlaying = false;
        mHandler.removeCallbacks(mAdvance);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        lp.setMargins(openEffect ? pageMargin : 0, 0, openEffect ? pageMargin : 0, 0);
        viewPager.setLayoutParams(lp);
        indicatorContainer.setGravity((indicatorAlign == 0 ? Gravity.START : indicatorAlign == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
    }

    /** Starts autoplay: one page forward every 3 s while attached. */
    public void start() {
        mPlaying = true;
        mHandler.removeCallbacks(mAdvance);
        if (isAttachedToWindow()) mHandler.postDelayed(mAdvance, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAdvance);
        super.onDetachedFromWindow();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /** Pages from the creator; looping maps position to position % getRealCount(), recenterAtEnds re-centres at the range ends. */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        public ViewPager viewPager;
        public boolean canLoop, recenterAtEnds;
        private final List<T> mData;
        private final MZHolderCreator mCreator;

        public MZPagerAdapter(List<T> data, MZHolderCreator creator, boolean loop) {
            mData = data;
            mCreator = creator;
            canLoop = loop;
        }

        /** Real page count. */
        public int getRealCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int getCount() {
            return canLoop ? getRealCount() * 500 : getRealCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % getRealCount();
            MZViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, mData.get(real));
            view.setOnClickListener(v -> {
                if (container.getParent() instanceof MZBannerView) {
                    BannerPageClickListener listener = ((MZBannerView) container.getParent()).mListener;
                    if (listener != null) listener.onPageClick(v, real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            if (canLoop && recenterAtEnds && viewPager != null && getRealCount() > 0) {
                int item = viewPager.getCurrentItem();
                if (item == 0 || item == getCount() - 1) viewPager.setCurrentItem(getCount() / 2 / getRealCount() * getRealCount() + item % getRealCount(), false);
            }
        }
    }
}
