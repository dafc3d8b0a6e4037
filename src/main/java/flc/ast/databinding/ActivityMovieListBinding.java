/*
 * Exposes the five views of the movie list screen, a SmartRefreshLayout wrapper and its
 * RecyclerView among them, as final fields set once by the implementation.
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
 * Base for the movie list: title bar, refreshable list, ad container.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMovieListContainer;
    @NonNull
    public final SmartRefreshLayout srlMovieList;
    @NonNull
    public final TextView tvMovieListBack;
    @NonNull
    public final RecyclerView rvMovieList;
    @NonNull
    public final TextView tvMovieListBarTitle;

    /**
     * The parameter order differs from the slot order in the implementation, which casts each slot
     * to the type expected at its position here.
     */
    public ActivityMovieListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flMovieListContainer, SmartRefreshLayout srlMovieList, TextView tvMovieListBack, RecyclerView rvMovieList, TextView tvMovieListBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flMovieListContainer = flMovieListContainer;
        this.srlMovieList = srlMovieList;
        this.tvMovieListBack = tvMovieListBack;
        this.rvMovieList = rvMovieList;
        this.tvMovieListBarTitle = tvMovieListBarTitle;
    }

}
