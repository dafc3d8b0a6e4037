/*
 * Lists StkTagBean items with item_wallpaper_classify and adds no behavior of its own, so all
 * binding comes from BaseDBRVAdapter.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemWallpaperClassifyBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

public class WallpaperClassifyAdapter extends BaseDBRVAdapter<StkTagBean, ItemWallpaperClassifyBinding> {
    public static final int defaultType = 0;

    public WallpaperClassifyAdapter() {
        super(R.layout.item_wallpaper_classify, 15);
    }
}
