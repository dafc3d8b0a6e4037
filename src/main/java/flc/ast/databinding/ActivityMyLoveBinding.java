package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for my collection: title bar, selection bar, grid or empty view.
 */
public abstract class ActivityMyLoveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final ImageView h;

    public ActivityMyLoveBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout a, TextView b, LinearLayout c, RecyclerView d, TextView e, TextView f, TextView g, ImageView h) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

}
