/*
 * Lists StkResourceBean items with item_movie_child; MovieInfoAdapter creates one for each
 * category row and fills it with that category's resources.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemMovieChildBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MovieChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemMovieChildBinding> {
    public static final int defaultType = 0;

    public MovieChildAdapter() {
        super(R.layout.item_movie_child, 5);
    }
}
