/*
 * Abstract binding that holds the collection item shown by one cell; the subclass reads its url
 * and selected state when binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bean.CollectionItem;

public abstract class ItemStaticCollectionBinding extends ViewDataBinding {

    @Bindable
    public CollectionItem item;

    public ItemStaticCollectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
