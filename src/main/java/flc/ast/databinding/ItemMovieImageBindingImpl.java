/*
 * Binds a single image URL string to a rounded image view for a list item, loading it with Glide.
 * A caller sets the URL through setVariable, which marks a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock, and it reloads
 * the image whenever either bit is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;

public class ItemMovieImageBindingImpl extends ItemMovieImageBinding {
    /**
     * Bit 1 marks a new URL and bit 2 a full invalidation. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivMovieImage;

    public ItemMovieImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped by binding tag: slot 0 is the root layout and slot 1 the image
        // view. Their tags are cleared once found.
        Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivMovieImage = ((RoundImageView) bindings[1]);
        this.ivMovieImage.setTag(null);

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
        if (6 == variableId) {
            this.imageUrl = (java.lang.String) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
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
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 3) != 0) {
            Glide.with(this.ivMovieImage).load(imageUrl).into(this.ivMovieImage);
        }
    }
}
