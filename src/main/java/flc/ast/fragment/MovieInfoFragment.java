/*
 * Shows one remote list of movie groups in a vertical RecyclerView and sends taps on it to other
 * screens. initView builds and registers MovieInfoAdapter. initData then issues a single request,
 * and its callback either fills that adapter or shows the error message as a toast.
 * onItemClickCallback sorts taps by adapter type. The more icon of a group passes its alias and
 * hashid to MovieListActivity through static fields. An item from a MovieChildAdapter opens its
 * read URL in BaseWebviewActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.MovieChildAdapter;
import flc.ast.adapter.MovieInfoAdapter;
import flc.ast.databinding.FragmentMovieInfoBinding;

import gzsd.xszb.sdxb.R;

import java.util.List;

import net.melsatia.TypedRetCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MovieInfoFragment extends BaseNoModelFragment<FragmentMovieInfoBinding> {
    private MovieInfoAdapter movieInfoAdapter;

    private void getRecommendData() {
        // Requests page 1 with up to 4 entries. The callback writes into movieInfoAdapter, which
        // initView creates.
        StkApi.getChildTagResourceList("LpgreHmCfi9", 1, 4, null, new TypedRetCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object retObj) {
                // The cast runs before the success check. On failure the list is never used, only
                // msg.
                List list = (List) retObj;
                if (isSucc) {
                    movieInfoAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),
                mDataBinding.container);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        movieInfoAdapter = new MovieInfoAdapter();
        mDataBinding.recyclerView.setAdapter(movieInfoAdapter);
        // Registering the icon id is what lets a tap on it reach the child-click listener set
        // below.
        movieInfoAdapter.addChildClickViewIds(R.id.ivMovieInfoMore);
        movieInfoAdapter.setOnItemClickListener(this);
        movieInfoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movie_info;
    }

    @Override
    public void initData() {
        getRecommendData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MovieInfoAdapter) {
            MovieInfoAdapter typeAdapter = (MovieInfoAdapter) adapter;
            // Only the more icon navigates; a click that reports any other view id falls through
            // and does nothing.
            switch (view.getId()) {
                case R.id.ivMovieInfoMore:
                    // Both static fields are set before startActivity, so the new screen can read
                    // the title and hashid of the tapped group.
                    MovieListActivity.movieListTitle = typeAdapter.getItem(position).getAlias();
                    MovieListActivity.movieListHashId = typeAdapter.getItem(position).getHashid();
                    startActivity(new Intent(mContext, MovieListActivity.class));
                    break;
            }
        } else if (adapter instanceof MovieChildAdapter) {
            MovieChildAdapter typeAdapter = (MovieChildAdapter) adapter;
            BaseWebviewActivity.open(mContext, typeAdapter.getItem(position).getRead_url(),
                    typeAdapter.getItem(position).getName());
        }
    }
}
