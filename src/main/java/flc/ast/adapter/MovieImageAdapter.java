/*
 * Lists thumbnail URL strings with item_movie_image; on every bind, MovieListAdapter sets
 * resourceBean to the resource that owns those URLs.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemMovieImageBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MovieImageAdapter extends BaseDBRVAdapter<String, ItemMovieImageBinding> {
    public static final int defaultType = 0;

    public StkResourceBean resourceBean;

    public MovieImageAdapter() {
        super(R.layout.item_movie_image, 6);
    }
}
