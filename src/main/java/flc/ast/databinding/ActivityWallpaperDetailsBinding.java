/*
 * Exposes the five views of the wallpaper details screen as final fields: the image, the back,
 * download and collect controls, and a frame.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the wallpaper details: full image, back, download and collect.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flWallpaperDetailsContainer;
    /**
     * Declared as a TextView despite its iv prefix; the implementation casts slot 2 to this type.
     */
    @NonNull
    public final TextView ivWallpaperDetailsBack;
    @NonNull
    public final ImageView ivWallpaperDetailsImage;
    @NonNull
    public final TextView tvWallpaperDetailsDownload;
    @NonNull
    public final TextView tvWallpaperDetailsLove;

    /**
     * The views come in field order and are stored unchanged; localFieldCount is forwarded to the
     * base binding.
     */
    public ActivityWallpaperDetailsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flWallpaperDetailsContainer, TextView ivWallpaperDetailsBack, ImageView ivWallpaperDetailsImage, TextView tvWallpaperDetailsDownload, TextView tvWallpaperDetailsLove) {
        super(bindingComponent, root, localFieldCount);
        this.flWallpaperDetailsContainer = flWallpaperDetailsContainer;
        this.ivWallpaperDetailsBack = ivWallpaperDetailsBack;
        this.ivWallpaperDetailsImage = ivWallpaperDetailsImage;
        this.tvWallpaperDetailsDownload = tvWallpaperDetailsDownload;
        this.tvWallpaperDetailsLove = tvWallpaperDetailsLove;
    }

}
