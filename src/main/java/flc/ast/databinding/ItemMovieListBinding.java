/*
 * Abstract binding for the movie-list row that holds its nested list and its title and description
 * text views as public non-null fields. The subclass fills them from the views found when the
 * layout was inflated.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMovieListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMovieListChild;
    @NonNull
    public final TextView tvMovieListDesc;
    @NonNull
    public final TextView tvMovieListTitle;

    public ItemMovieListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvMovieListChild, TextView tvMovieListDesc, TextView tvMovieListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvMovieListChild = rvMovieListChild;
        this.tvMovieListDesc = tvMovieListDesc;
        this.tvMovieListTitle = tvMovieListTitle;
    }

}
