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

/** Banner: a pager (a) with side margins so neighbours peek, a dot row (k) and autoplay. */
public class MZBannerView extends FrameLayout {
    public ViewPager a;
    public MZPagerAdapter b;
    public List c;
    /** Current real page. */
    public int e;
    /** i: open effect (margins + transformer); j: loop. */
    public boolean i = true, j = true;
    public LinearLayout k;
    public List<ImageView> l = new ArrayList<>();
    /** Dot drawables {normal, selected}. */
    public int[] m = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};
    /** n/o: left/right dot padding; r: page side margin; s: dot align 0 left, 1 centre, 2 right. */
    public int n, o, r, s = 1;
    /** t: copied to adapter.e; u: cover mode. */
    public boolean t = true, u;
    private BannerPageClickListener mListener;
    private boolean mPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            int count = b == null ? 0 : b.getCount();
            if (count > 1) a.setCurrentItem((a.getCurrentItem() + 1) % count);
            mHandler.postDelayed(this, 3000);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = (int) (30 * getResources().getDisplayMetrics().density);
        a = new ViewPager(context);
        a.setOffscreenPageLimit(3);
        a.setClipChildren(false);
        setClipChildren(false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(r, 0, r, 0);
        addView(a, lp);
        k = new LinearLayout(context);
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Before a (re)setup: stops autoplay, applies margins (i, r) and dot alignment (s). */
    public void a() {
        mPlaying = false;
        mHandler.removeCallbacks(mAdvance);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) a.getLayoutParams();
        lp.setMargins(i ? r : 0, 0, i ? r : 0, 0);
        a.setLayoutParams(lp);
        k.setGravity((s == 0 ? Gravity.START : s == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
    }

    /** Starts autoplay: one page forward every 3 s while attached. */
    public void b() {
        mPlaying = true;
        mHandler.removeCallbacks(mAdvance);
        if (isAttachedToWindow()) mHandler.postDelayed(mAdvance, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) b();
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
        k.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewPager getViewPager() {
        return a;
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /** Pages from the creator; looping maps position to position % a(); e re-centres at the range ends. */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        public ViewPager c;
        public boolean d, e;
        private final List<T> mData;
        private final MZHolderCreator mCreator;

        public MZPagerAdapter(List<T> data, MZHolderCreator creator, boolean loop) {
            mData = data;
            mCreator = creator;
            d = loop;
        }

        /** Real page count. */
        public int a() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int getCount() {
            return d ? a() * 500 : a();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % a();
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
            if (d && e && c != null && a() > 0) {
                int item = c.getCurrentItem();
                if (item == 0 || item == getCount() - 1) c.setCurrentItem(getCount() / 2 / a() * a() + item % a(), false);
            }
        }
    }
}
