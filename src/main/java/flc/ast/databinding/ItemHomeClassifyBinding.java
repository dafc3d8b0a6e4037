package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkTagBean;

/**
 * Base for a home category cell bound to one tag item.
 */
public abstract class ItemHomeClassifyBinding extends ViewDataBinding {

    @Bindable
    public StkTagBean item;

    public ItemHomeClassifyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
