/*
 * Exposes the wallpaper page's six views as final fields: a collection control, a banner widget
 * from the MZBanner library, a page indicator, two lists and a frame.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Base for the wallpaper page: collection icon, banner, indicator, classify grid, sections.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final RecyclerView classifyList;
    /**
     * A TextView even though its id, ivWallpaperCollection, has an iv prefix.
     */
    @NonNull
    public final TextView collectionIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final RecyclerView wallpaperList;

    /**
     * The parameters are in field order, which is alphabetical, not the slot order the
     * implementation reads them from.
     */
    public FragmentWallpaperBinding(Object bindingComponent, View root, int localFieldCount, MZBannerView banner, RecyclerView classifyList, TextView collectionIcon, FrameLayout container, ViewPagerIndicator indicator, RecyclerView wallpaperList) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.classifyList = classifyList;
        this.collectionIcon = collectionIcon;
        this.container = container;
        this.indicator = indicator;
        this.wallpaperList = wallpaperList;
    }

}
