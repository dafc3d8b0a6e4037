/*
 * Builds a wallpaper home screen from three remote sections loaded in initData: a banner carousel,
 * a 4-column category grid and a recommended list. The banner callback performs the MZBannerView
 * page setup inline by writing the banner's fields directly. It then starts the banner, hides the
 * banner's built-in dots and wires a separate ViewPagerIndicator to the banner's inner pager.
 * onItemClickCallback sorts taps by adapter type and opens WallpaperListActivity or
 * WallpaperDetailsActivity. Data is handed over through static fields set before startActivity. A
 * click whose view id is ivWallpaperCollection opens MyLoveActivity.
 */
package flc.ast.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwj.widget.viewpagerindicator.IndicatorPageChangeListener;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.BannerPageChangeListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhouwei.mzbanner.transformer.CoverModeTransformer;
import com.zhouwei.mzbanner.transformer.ScaleYTransformer;

import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.adapter.WallpaperChildAdapter;
import flc.ast.adapter.WallpaperClassifyAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import gzsd.xszb.sdxb.R;

import java.util.List;

import net.melsatia.TypedRetCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {
    private WallpaperClassifyAdapter mWallpaperClassifyAdapter;
    private WallpaperAdapter mWallpaperAdapter;

    private void getBannerData() {
        // Requests page 1 with up to 10 banner resources. All banner setup happens inside the
        // success branch of this callback.
        StkApi.getTagResourceList("JZnqeJEfpSu", 1, 10, null, new TypedRetCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object retObj) {
                // As in the other loaders, the unchecked cast happens before isSucc is checked,
                // and list is only used on success.
                List list = (List) retObj;
                if (isSucc) {
                    // The click listener holds this same list, so a page position reported on
                    // click indexes straight into it.
                    mDataBinding.banner.setBannerPageClickListener(new BannerClickListener(list));
                    MZBannerView bannerView = mDataBinding.banner;
                    BannerHolderCreator holderCreator = new BannerHolderCreator();
                    if (list != null) {
                        // The rest of this block sets up the banner's pages in a fixed order:
                        // data, prepareSetup, layout changes, transformer, dots, adapter, start
                        // item and listener.
                        bannerView.data = list;
                        bannerView.prepareSetup();
                        // With fewer than 3 pages, margins are zeroed and clipping is turned on,
                        // so a single page fills the pager. Clearing openEffect also skips the transformer
                        // below and the added dot padding.
                        if (list.size() < 3) {
                            bannerView.openEffect = false;
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerView.viewPager.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            bannerView.viewPager.setLayoutParams(layoutParams);
                            bannerView.setClipChildren(true);
                            bannerView.viewPager.setClipChildren(true);
                        }
                        if (bannerView.openEffect) {
                            // coverMode selects the cover transformer, which needs reversed drawing order.
                            // Otherwise the Y-scale transformer is used with normal order.
                            if (bannerView.coverMode) {
                                bannerView.viewPager.setPageTransformer(true, new CoverModeTransformer(bannerView.viewPager));
                            } else {
                                bannerView.viewPager.setPageTransformer(false, new ScaleYTransformer());
                            }
                        }
                        // Old dots are removed from both the container and the indicators list, so
                        // a second setup leaves no duplicates. One dot is then built per data
                        // entry.
                        bannerView.indicatorContainer.removeAllViews();
                        bannerView.indicators.clear();
                        for (int i = 0; i < bannerView.data.size(); i++) {
                            ImageView view = new ImageView(bannerView.getContext());
                            // extra padding on the first or last dot depends on the alignment
                            int align = bannerView.indicatorAlign;
                            if (align == 0) {
                                if (i == 0) {
                                    // Example: indicatorPaddingLeft = 10, pageMargin = 20 and
                                    // openEffect set give the first dot 10 + 20 + 6 = 36 px on the
                                    // left. Every other dot gets 6 px on each side.
                                    view.setPadding((bannerView.openEffect ? bannerView.indicatorPaddingLeft + bannerView.pageMargin : bannerView.indicatorPaddingLeft) + 6, 0, 6, 0);
                                } else {
                                    view.setPadding(6, 0, 6, 0);
                                }
                            } else if (align == 2 && i == bannerView.data.size() - 1) {
                                view.setPadding(6, 0, (bannerView.openEffect ? bannerView.pageMargin + bannerView.indicatorPaddingRight : bannerView.indicatorPaddingRight) + 6, 0);
                            } else {
                                view.setPadding(6, 0, 6, 0);
                            }
                            // The highlighted dot is currentItem % size. For example, currentItem = 7 with 3
                            // pages highlights dot 1 with indicatorRes[1], and the rest use indicatorRes[0].
                            view.setImageResource(i == bannerView.currentItem % bannerView.data.size() ? bannerView.indicatorRes[1] : bannerView.indicatorRes[0]);
                            bannerView.indicators.add(view);
                            bannerView.indicatorContainer.addView(view);
                        }
                        // The adapter gets the same list, the holder creator that builds each
                        // page, and the banner's loop flag.
                        MZBannerView.MZPagerAdapter adapter = new MZBannerView.MZPagerAdapter<>(list, holderCreator, bannerView.canLoop);
                        bannerView.pagerAdapter = adapter;
                        // The adapter keeps a reference to the pager it is attached to, and
                        // notifyDataSetChanged then refreshes that pager with the new list.
                        adapter.viewPager = bannerView.viewPager;
                        adapter.viewPager.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // when looping, start near the middle on an item that maps to the first page
                        int startItem;
                        // Checking getRealCount() != 0 first keeps the modulo in the loop below
                        // from dividing by zero on an empty list.
                        if (adapter.canLoop && adapter.getRealCount() != 0) {
                            // Example: getRealCount() = 4 gives 4 * 500 / 2 = 1000, and 1000 % 4 == 0, so
                            // item 1000 is used. The loop steps up to the next multiple of getRealCount().
                            startItem = adapter.getRealCount() * 500 / 2;
                            while (startItem % adapter.getRealCount() != 0) {
                                startItem++;
                            }
                        } else {
                            // Without looping, or with no pages, the pager starts at its first
                            // item.
                            startItem = 0;
                        }
                        adapter.viewPager.setCurrentItem(startItem);
                        // Copies the banner's recenterAtEnds flag onto the newly created adapter.
                        bannerView.pagerAdapter.recenterAtEnds = bannerView.recenterAtEnds;
                        // Clearing first keeps repeated setups from stacking page-change listeners
                        // on bannerView.viewPager.
                        bannerView.viewPager.clearOnPageChangeListeners();
                        bannerView.viewPager.addOnPageChangeListener(new BannerPageChangeListener(bannerView));
                    }

                    //banner自定义
                    mDataBinding.banner.start();
                    // The banner's own dots are hidden because the separate ViewPagerIndicator
                    // below shows the position instead.
                    mDataBinding.banner.setIndicatorVisible(false);

                    //自定义指示器
                    ViewPagerIndicator indicator = mDataBinding.indicator;
                    // The indicator listens to the banner's inner ViewPager, so it tracks the same
                    // page changes as the banner.
                    ViewPager viewPager = mDataBinding.banner.getViewPager();
                    // The indicator's count follows the banner list size.
                    indicator.count = list.size();
                    indicator.followScroll = false;
                    // This listener is added after the banner setup, because that setup clears all
                    // page listeners on bannerView.viewPager.
                    viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(indicator));
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Loads page 1 with up to 4 categories, which matches the 4-column grid built in initView, so
     * they fill at most one row.
     */
    private void getClassifyData() {
        StkApi.getChildTagList("TpcJz67cdfs", 1, 4, null, new TypedRetCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object retObj) {
                List list = (List) retObj;
                if (isSucc) {
                    mWallpaperClassifyAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getRecommendData() {
        // Requests page 1 with up to 6 recommended entries for the vertical wallpaper list.
        StkApi.getChildTagResourceList("IFKlBfIRH50", 1, 6, null, new TypedRetCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object retObj) {
                List list = (List) retObj;
                if (isSucc) {
                    mWallpaperAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),
                mDataBinding.container);
        // Sets up the category grid with 4 columns. The adapter created here is the one that
        // getClassifyData fills later.
        mDataBinding.classifyList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWallpaperClassifyAdapter = new WallpaperClassifyAdapter();
        mDataBinding.classifyList.setAdapter(mWallpaperClassifyAdapter);
        mWallpaperClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.wallpaperList.setLayoutManager(new LinearLayoutManager(mContext));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.wallpaperList.setAdapter(mWallpaperAdapter);
        // Registering ivWallpaperMore lets taps on that icon reach the child-click listener
        // registered below.
        mWallpaperAdapter.addChildClickViewIds(R.id.ivWallpaperMore);
        mWallpaperAdapter.setOnItemClickListener(this);
        mWallpaperAdapter.setOnItemChildClickListener(this);
        // Clicks go to onClickCallback, which acts only when the view id is ivWallpaperCollection.
        mDataBinding.collectionIcon.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initData() {
        // The three requests are independent and their callbacks may finish in any order. Each
        // callback writes only to its own view or adapter.
        getBannerData();
        getClassifyData();
        getRecommendData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWallpaperCollection:
                startActivity(new Intent(mContext, MyLoveActivity.class));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Sorts taps by the adapter's class: a category tap, the more icon of a recommended group,
        // or a tap on a wallpaper from a WallpaperChildAdapter.
        if (adapter instanceof WallpaperClassifyAdapter) {
            WallpaperClassifyAdapter typeAdapter = (WallpaperClassifyAdapter) adapter;
            // The static fields carry the hashid and alias to WallpaperListActivity and are set
            // before startActivity.
            WallpaperListActivity.wallpaperListHashId = typeAdapter.getItem(position).getHashid();
            WallpaperListActivity.wallpaperListTitle = typeAdapter.getItem(position).getAlias();
            startActivity(new Intent(mContext, WallpaperListActivity.class));
        } else if (adapter instanceof WallpaperAdapter) {
            WallpaperAdapter typeAdapter = (WallpaperAdapter) adapter;
            // Only the more icon navigates; any other view id in this branch does nothing.
            switch (view.getId()) {
                case R.id.ivWallpaperMore:
                    WallpaperListActivity.wallpaperListTitle = typeAdapter.getItem(position).getAlias();
                    WallpaperListActivity.wallpaperListHashId = typeAdapter.getItem(position).getHashid();
                    startActivity(new Intent(mContext, WallpaperListActivity.class));
                    break;
            }
        } else if (adapter instanceof WallpaperChildAdapter) {
            WallpaperChildAdapter typeAdapter = (WallpaperChildAdapter) adapter;
            // WallpaperDetailsActivity receives the image URL through its static field, not
            // through the Intent.
            WallpaperDetailsActivity.wallpaperDetailsUrl = typeAdapter.getItem(position).getRead_url();
            startActivity(new Intent(mContext, WallpaperDetailsActivity.class));
        }
    }

    /** Banner page: the resource's thumbnail (or its full image when there is none), center-cropped. */
    class BannerHolderCreator implements MZHolderCreator<MZViewHolder<StkResourceBean>> {
        @Override
        public MZViewHolder<StkResourceBean> createViewHolder() {
            // Each call returns a new holder with its own ImageView, so pages do not share a view.
            return new MZViewHolder<StkResourceBean>() {
                private ImageView mImage;

                @Override
                public View createView(Context context) {
                    // createView must run before onBind, because onBind loads the image into the
                    // mImage created here.
                    mImage = new ImageView(context);
                    mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return mImage;
                }

                @Override
                public void onBind(Context context, int position, StkResourceBean data) {
                    String url = data.getThumbnail_url();
                    // TextUtils.isEmpty treats null and an empty string alike, so either one falls
                    // back to the read URL.
                    Glide.with(mImage).load(TextUtils.isEmpty(url) ? data.getRead_url() : url).into(mImage);
                }
            };
        }
    }

    /** A banner tap opens the tapped resource's image in WallpaperDetailsActivity. */
    class BannerClickListener implements MZBannerView.BannerPageClickListener {
        /**
         * Holds the same list the banner was set up with, so positions from onPageClick index into
         * it.
         */
        final List list;

        BannerClickListener(List list) {
            this.list = list;
        }

        @Override
        public void onPageClick(View view, int position) {
            // The entry is cast to StkResourceBean, and its read URL is handed over through the
            // static field before the activity starts.
            WallpaperDetailsActivity.wallpaperDetailsUrl = ((StkResourceBean) list.get(position)).getRead_url();
            startActivity(new Intent(mContext, WallpaperDetailsActivity.class));
        }
    }
}
