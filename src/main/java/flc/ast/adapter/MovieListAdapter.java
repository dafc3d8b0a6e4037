/*
 * Renders each resource with its name, its description and a single-row grid of its thumbnail
 * URLs; the nested MovieImageAdapter carries the parent resource in its resourceBean field.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMovieListBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MovieListAdapter extends BaseDBRVAdapter<StkResourceBean, ItemMovieListBinding> {

    public MovieListAdapter() {
        super(R.layout.item_movie_list, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMovieListBinding> holder, StkResourceBean stkResourceBean) {
        super.convert(holder, stkResourceBean);
        ItemMovieListBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMovieListTitle.setText(stkResourceBean.getName());
        dataBinding.tvMovieListDesc.setText(stkResourceBean.getDesc());
        // The span count equals the thumbnail count, so all thumbnails sit on one row; at least 1,
        // because GridLayoutManager throws for a span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.max(1, stkResourceBean.getThumbnailUrlList().size()));
        dataBinding.rvMovieListChild.setLayoutManager(gridLayoutManager);
        MovieImageAdapter movieImageAdapter = new MovieImageAdapter();
        dataBinding.rvMovieListChild.setAdapter(movieImageAdapter);
        // Each bind creates a new child adapter, so resourceBean always matches the resource this
        // row currently shows.
        movieImageAdapter.resourceBean = stkResourceBean;
        movieImageAdapter.setList(stkResourceBean.getThumbnailUrlList());
        // Thumbnail taps reach the outer adapter's listener with the child adapter and the
        // thumbnail's index, for example 2 for the third image, not the outer row position.
        movieImageAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
