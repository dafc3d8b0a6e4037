/*
 * Gives the home screen typed, final references to its page container and its two tab views,
 * filled once by the implementation's constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home screen: page container above two tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tabMovie;
    @NonNull
    public final TextView tabWallpaper;

    /**
     * The views arrive already looked up; localFieldCount goes unchanged to the base binding.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView tabMovie, TextView tabWallpaper) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabMovie = tabMovie;
        this.tabWallpaper = tabWallpaper;
    }

}
