/*
 * Abstract binding for the wallpaper section row, exposing the section title text and its nested
 * list as non-null fields. The subclass provides the views located when the layout was inflated.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvWallpaperChild;
    @NonNull
    public final TextView tvWallpaperTitle;

    public ItemWallpaperBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivWallpaperMore, RecyclerView rvWallpaperChild, TextView tvWallpaperTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvWallpaperChild = rvWallpaperChild;
        this.tvWallpaperTitle = tvWallpaperTitle;
    }

}
