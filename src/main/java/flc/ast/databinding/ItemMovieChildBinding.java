package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResourceBean;

/**
 * Base for a movie cell bound to one resource item.
 */
public abstract class ItemMovieChildBinding extends ViewDataBinding {

    @Bindable
    public StkResourceBean item;

    public ItemMovieChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
