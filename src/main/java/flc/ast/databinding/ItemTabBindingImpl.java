/*
 * Binds a tab card to a resource bean: the name and description go into two text views, and the
 * thumbnail URL goes into a rounded cover image via Glide. Variable 11 is the only one accepted;
 * storing it sets dirty bit 1, notifies observers of that id and requests a rebind.
 * executeBindings takes and clears the bits, reads the three getters once and pushes the values to
 * the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;

public class ItemTabBindingImpl extends ItemTabBinding {
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 2. That
     * value still passes the mask of 3, which forces the first bind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTabDesc;
    @NonNull
    public final RoundImageView ivTabCover;

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are found by binding tag: the root at 0, then the name, description and cover
        // at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4,
                null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvTabName = ((TextView) bindings[1]);
        this.tvTabName.setTag(null);
        this.tvTabDesc = ((TextView) bindings[2]);
        this.tvTabDesc.setTag(null);
        this.ivTabCover = ((RoundImageView) bindings[3]);
        this.ivTabCover.setTag(null);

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
        if (11 == variableId) {
            this.item = (stark.common.bean.StkResourceBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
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
        java.lang.String itemName = null;
        stark.common.bean.StkResourceBean item = this.item;
        java.lang.String itemDesc = null;
        java.lang.String itemThumbnail_url = null;

        // For example, a bean set before the first pass leaves the bits at 3, so both tests pass
        // and all three views are written. With a null item every value stays null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.desc
                itemDesc = item.getDesc();
                // read item.thumbnail_url
                itemThumbnail_url = item.getThumbnail_url();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTabName, itemName);
            TextViewBindingAdapter.setText(this.tvTabDesc, itemDesc);
            Glide.with(this.ivTabCover).load(itemThumbnail_url).into(this.ivTabCover);
        }
    }
}
