/*
 * Renders each category row with its alias as the title, an icon chosen by that alias, and a
 * nested two-column grid of the category's resources, whose taps go to the listener set on this
 * outer adapter.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMovieInfoBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class MovieInfoAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemMovieInfoBinding> {
    public MovieInfoAdapter() {

        super(R.layout.item_movie_info, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMovieInfoBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemMovieInfoBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMovieInfoTitle.setText(stkChildResourceBean.getAlias());
        // Only the exact alias "推荐" gets the aatuijian icon; any other alias, null included, gets
        // aaremen, because equals on a literal returns false for null.
        if ("推荐".equals(stkChildResourceBean.getAlias())) {
            dataBinding.tvMovieInfoTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.aatuijian), null, null, null);
        } else {
            dataBinding.tvMovieInfoTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.aaremen), null, null, null);
        }

        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the list of the item it showed before.
        dataBinding.rvMovieInfoChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MovieChildAdapter movieChildAdapter = new MovieChildAdapter();
        dataBinding.rvMovieInfoChild.setAdapter(movieChildAdapter);
        movieChildAdapter.setList(stkChildResourceBean.getResource());
        // The listener is read at bind time, so a row bound before the listener is set keeps the
        // old one until it rebinds; each tap reports the child adapter and the position inside it,
        // not the outer row.
        movieChildAdapter.setOnItemClickListener(getOnItemClickListener());

    }
}
