/*
 * Binds one movie list cell to a StkResourceBean. setVariable stores the item and raises a flag
 * bit. Each binding pass then loads the item's thumbnail url into the cover with Glide and writes
 * the item's name into the text view, but only when a flag bit is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;

/**
 * Shows a resource's thumbnail and name.
 */
public class ItemMovieChildBindingImpl extends ItemMovieChildBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivMovieChildCover;
    @NonNull
    public final TextView tvMovieChildName;

    public ItemMovieChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no id table, views are matched by their binding tags; the 3 slots hold the root,
        // the cover and the name.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivMovieChildCover = ((RoundImageView) bindings[1]);
        this.ivMovieChildCover.setTag(null);
        this.tvMovieChildName = ((TextView) bindings[2]);
        this.tvMovieChildName.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 on its own forces the next pass to bind, even while item is still null.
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
        // Only id 5 names item; any other id leaves the binding untouched and returns false.
        if (5 == variableId) {
            this.item = (stark.common.bean.StkResourceBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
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
            // The flags are copied and reset under the lock, so a flag set during this pass causes
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        stark.common.bean.StkResourceBean item = this.item;
        java.lang.String itemName = null;
        java.lang.String itemThumbnail_url = null;

        // Mask 3 covers both bits. Example: right after construction the flags are 2, and 2 & 3 is
        // 2, so the views are bound even with a null item; after setVariable on a clean binding
        // they are 1, which also passes.
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves both strings null, and those nulls are still handed to Glide and
            // to the text view.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.thumbnail_url
                itemThumbnail_url = item.getThumbnail_url();
            }
            Glide.with(this.ivMovieChildCover).load(itemThumbnail_url).into(this.ivMovieChildCover);
            TextViewBindingAdapter.setText(this.tvMovieChildName, itemName);
        }
    }
}
