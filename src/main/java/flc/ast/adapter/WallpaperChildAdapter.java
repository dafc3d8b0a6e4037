/*
 * Lists StkResourceBean items with item_wallpaper_child; the tag list screen uses it alone, and
 * WallpaperAdapter nests one inside each category row.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemWallpaperChildBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class WallpaperChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemWallpaperChildBinding> {
    public static final int defaultType = 0;

    public WallpaperChildAdapter() {
        super(R.layout.item_wallpaper_child, 14);
    }
}
