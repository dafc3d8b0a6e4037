/*
 * Binds a wallpaper category cell to a tag bean: the bean's URL is loaded into the cover image
 * with Glide, and its alias is shown as the name. Variable 15 stores the bean, sets dirty bit 1,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then reads both getters once and updates the two views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

public class ItemWallpaperClassifyBindingImpl extends ItemWallpaperClassifyBinding {
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation from invalidateAll; the mask 3 below
     * passes on either.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView ivClassifyCover;
    @NonNull
    public final TextView tvClassifyName;

    public ItemWallpaperClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are found by binding tag: the root at 0, the cover at 1 and the name at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivClassifyCover = ((ImageView) bindings[1]);
        this.ivClassifyCover.setTag(null);
        this.tvClassifyName = ((TextView) bindings[2]);
        this.tvClassifyName.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left unhandled and reported as false.
        if (15 == variableId) {
            this.item = (stark.common.bean.StkTagBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemAlias = null;
        stark.common.bean.StkTagBean item = this.item;
        java.lang.String itemUrl = null;

        if ((dirtyFlags & 3) != 0) {
            // A null bean leaves the alias and URL null, so the name text is set to null and Glide
            // receives a null model.
            if (item != null) {
                // read item.alias
                itemAlias = item.getAlias();
                // read item.url
                itemUrl = item.getUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            Glide.with(this.ivClassifyCover).load(itemUrl).into(this.ivClassifyCover);
            TextViewBindingAdapter.setText(this.tvClassifyName, itemAlias);
        }
    }
}
