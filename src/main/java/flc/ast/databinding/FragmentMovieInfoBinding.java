/*
 * Gives the movie page typed, final references to its list and its frame, set once by the
 * implementation.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the movie page: section list and ad container.
 */
public abstract class FragmentMovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The frame comes first, then the list; the implementation casts slot 2 and then slot 1 in
     * that order.
     */
    public FragmentMovieInfoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
