/*
 * Abstract binding that exposes the movie-info row's title text and nested list as non-null
 * fields, so adapters can fill them directly; the subclass supplies the views found in the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMovieInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMovieInfoChild;
    @NonNull
    public final TextView tvMovieInfoTitle;

    public ItemMovieInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivMovieInfoMore, RecyclerView rvMovieInfoChild, TextView tvMovieInfoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvMovieInfoChild = rvMovieInfoChild;
        this.tvMovieInfoTitle = tvMovieInfoTitle;
    }

}
