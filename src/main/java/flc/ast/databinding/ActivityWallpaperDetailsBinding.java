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
    public final FrameLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;

    public ActivityWallpaperDetailsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout a, TextView b, ImageView c, TextView d, TextView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

}
