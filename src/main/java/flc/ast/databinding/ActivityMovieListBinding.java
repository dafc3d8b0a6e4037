package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the movie list: title bar, refreshable list, ad container.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final SmartRefreshLayout b;
    @NonNull
    public final TextView c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final TextView e;

    public ActivityMovieListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout a, SmartRefreshLayout b, TextView c, RecyclerView d, TextView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

}
