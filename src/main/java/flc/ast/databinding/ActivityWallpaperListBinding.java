/*
 * Exposes five views of the wallpaper list screen under generic field names: a back control, a
 * frame, a grid list, its refresh wrapper and a title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the wallpaper list: title bar, refreshable grid, ad container.
 */
public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;

    /**
     * The field names differ from the view ids; the implementation pairs tvWallpaperListBack with
     * backButton and srlWallpaperList with refreshLayout.
     */
    public ActivityWallpaperListBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, FrameLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

}
