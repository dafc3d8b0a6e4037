package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a movie thumbnail cell bound to one image url.
 */
public abstract class ItemMovieImageBinding extends ViewDataBinding {

    @Bindable
    public String imageUrl;

    public ItemMovieImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
