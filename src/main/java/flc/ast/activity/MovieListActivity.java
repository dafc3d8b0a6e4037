/*
 * Shows a paged list of resources for one tag, loaded from StkApi ten at a time, with
 * pull-to-refresh and load-more. Before starting it, the caller sets the static movieListTitle and
 * movieListHashId. A refresh sets page back to 1 and a load-more moves it forward; both then call
 * getMovieListData. Its callback either replaces or appends the adapter data and ends the matching
 * refresh or load state. Tapping an item opens its read_url in BaseWebviewActivity, with its name
 * as the title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.header.ClassicsHeader;

import net.melsatia.TypedRetCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.MovieImageAdapter;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import gzsd.xszb.sdxb.R;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {


    private MovieListAdapter mMovieListAdapter;
    /**
     * Read once in initView as the bar title, so it must be set before this activity starts.
     */
    public static String movieListTitle;
    /**
     * Tag id sent with every page request from getMovieListData.
     */
    public static String movieListHashId;
    /**
     * 1-based number of the page last requested; starts at 1 to match the first refresh.
     */
    private int page = 1;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Two adapter types are handled. For MovieImageAdapter the position is ignored and the
        // adapter's own resourceBean is opened instead.
        if (adapter instanceof MovieListAdapter) {
            MovieListAdapter movieListAdapter = (MovieListAdapter) adapter;
            BaseWebviewActivity.open(mContext, movieListAdapter.getItem(position).getRead_url(), movieListAdapter.getItem(position).getName());
        } else if (adapter instanceof MovieImageAdapter) {
            MovieImageAdapter movieImageAdapter = (MovieImageAdapter) adapter;
            StkResourceBean resourceBean = movieImageAdapter.resourceBean;
            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        }
    }

    private void getMovieListData() {
        // Sends movieListHashId, the current page and a page size of 10, with null as the fourth
        // argument; the result comes back in the callback below.
        StkApi.getTagResourceList(movieListHashId, page, 10, null, new TypedRetCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResourceBean> data) {
                // page is read when the response arrives, choosing replace plus finishRefresh() for page 1
                // and append plus finishLoadMore() otherwise.
                if (success) {
                    if (page == 1) {
                        mMovieListAdapter.setList(data);
                        mDataBinding.srlMovieList.finishRefresh();
                    } else {
                        mMovieListAdapter.addData(data);
                        mDataBinding.srlMovieList.finishLoadMore();
                    }

                } else {
                    ToastUtils.showShort(errMsg);
                    // The same page-based choice runs on failure, so every request ends in exactly
                    // one of finishRefresh() or finishLoadMore().
                    if (page == 1) {
                        mDataBinding.srlMovieList.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.srlMovieList.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flMovieListContainer);
        mDataBinding.tvMovieListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvMovieListBarTitle.setText(movieListTitle);
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        mMovieListAdapter = new MovieListAdapter();
        mDataBinding.rvMovieList.setAdapter(mMovieListAdapter);
        mMovieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.srlMovieList.autoRefresh();
        mDataBinding.srlMovieList.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.srlMovieList.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.srlMovieList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at the first page, so its callback replaces the list instead
                // of appending to it.
                page = 1;
                getMovieListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request and goes back if the request fails.
                page++;
                getMovieListData();
            }
        });
    }
}
