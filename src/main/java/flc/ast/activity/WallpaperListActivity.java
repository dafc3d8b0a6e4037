/*
 * Shows one tag's resources in a three-column grid with pull-to-refresh and paged load-more, and
 * opens a detail screen when an item is tapped. The two static fields must hold the tag id and
 * title before the activity starts. initView fills in the title and builds the grid, and initData
 * starts the first load. Both refresh paths set the shared page counter and then call
 * getWallpaperListData, whose callback reads that same counter to decide whether the results
 * replace the list or extend it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.melsatia.TypedRetCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperChildAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import gzsd.xszb.sdxb.R;

import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {

    /**
     * Static, so it must be assigned before this activity starts; each request reads it at fetch
     * time, not once at creation.
     */
    public static String wallpaperListHashId;
    public static String wallpaperListTitle;
    /**
     * 1-based number of the page last requested; the result callback reads it, so it must be set
     * before each fetch.
     */
    private int page = 1;
    private WallpaperChildAdapter wallpaperChildAdapter;

    private void getWallpaperListData() {
        // Asks for the given page of the tag's resources, 18 per page; the callback's data is
        // treated as a list of StkResourceBean.
        StkApi.getTagResourceList(wallpaperListHashId, page, 18, null, new TypedRetCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> list = (List<StkResourceBean>) data;
                if (success) {
                    // Page 1 replaces the grid, since a refresh must drop the old items; later
                    // pages append, so page 3 adds its items after those of pages 1 and 2.
                    if (page == 1) {
                        wallpaperChildAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        wallpaperChildAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the adapter's data is left as it was, and a failed page is asked
                    // again by the next load more.
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // Example: onLoadMore raised page from 2 to 3 and the fetch failed; this
                        // takes it back to 2.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.titleView.setText(wallpaperListTitle);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Three columns, matching the grid used for the same item layout inside WallpaperAdapter
        // rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        wallpaperChildAdapter = new WallpaperChildAdapter();
        mDataBinding.recyclerView.setAdapter(wallpaperChildAdapter);
        wallpaperChildAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first load runs through the refresh listener attached below, which sets page to 1
        // before fetching.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull down: reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getWallpaperListData();
            }

            // pull up: load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getWallpaperListData();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads its URL from a static field, so the URL is set before
        // startActivity; position indexes the adapter's current list.
        WallpaperDetailsActivity.wallpaperDetailsUrl = wallpaperChildAdapter.getItem(position).getRead_url();
        startActivity(new Intent(mContext, WallpaperDetailsActivity.class));
    }

}
