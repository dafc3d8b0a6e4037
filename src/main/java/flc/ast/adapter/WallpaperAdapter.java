/*
 * Renders each wallpaper category row with its alias as the title, an icon chosen by that alias,
 * and a nested three-column grid of the category's resources; taps go to the listener set on this
 * outer adapter.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemWallpaperBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class WallpaperAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemWallpaperBinding> {

    public WallpaperAdapter() {

        super(R.layout.item_wallpaper, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWallpaperBinding> holder, StkChildResourceBean stkChildResourceBean) {
        super.convert(holder, stkChildResourceBean);
        ItemWallpaperBinding dataBinding = holder.getDataBinding();
        dataBinding.tvWallpaperTitle.setText(stkChildResourceBean.getAlias());
        // Only the exact alias "最新" gets the aazuixin icon; any other alias, null included, gets
        // aajingxuan.
        if ("最新".equals(stkChildResourceBean.getAlias())) {
            dataBinding.tvWallpaperTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.aazuixin), null, null, null);
        } else {
            dataBinding.tvWallpaperTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.aajingxuan), null, null, null);
        }

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // shows only its current category's resources.
        dataBinding.rvWallpaperChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
        WallpaperChildAdapter wallpaperChildAdapter = new WallpaperChildAdapter();
        dataBinding.rvWallpaperChild.setAdapter(wallpaperChildAdapter);
        wallpaperChildAdapter.setList(stkChildResourceBean.getResource());
        // The outer listener is read when the row binds; the tap then reports the child
        // WallpaperChildAdapter and the position within that category's list, so the handler must
        // read the item from the adapter it is given.
        wallpaperChildAdapter.setOnItemClickListener(getOnItemClickListener());

    }
}
