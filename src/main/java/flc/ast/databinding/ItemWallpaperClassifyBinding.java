/*
 * Abstract binding holding the tag bean for one wallpaper category cell; the subclass reads its
 * alias and image URL when binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkTagBean;

public abstract class ItemWallpaperClassifyBinding extends ViewDataBinding {

    @Bindable
    public StkTagBean item;

    public ItemWallpaperClassifyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
