/*
 * Binds one wallpaper thumbnail cell to a resource bean by loading an image into a rounded view
 * with Glide. Variable 14 stores the bean, sets dirty bit 1 and requests a rebind. executeBindings
 * copies and clears the bits under the lock, reads the thumbnail and full-image URLs and chooses
 * which one to load.
 */
package flc.ast.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;

public class ItemWallpaperChildBindingImpl extends ItemWallpaperChildBinding {
    /**
     * Bit 1 flags a new bean and bit 2 a full invalidation. The value -1 keeps everything dirty
     * until the constructor sets 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivWallpaperChild;

    public ItemWallpaperChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are found by binding tag: the root layout at 0 and the image at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivWallpaperChild = ((RoundImageView) bindings[1]);
        this.ivWallpaperChild.setTag(null);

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
        if (14 == variableId) {
            this.item = (stark.common.bean.StkResourceBean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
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
        stark.common.bean.StkResourceBean item = this.item;
        java.lang.String itemThumbnail_url = null;
        java.lang.String itemRead_url = null;

        if ((dirtyFlags & 3) != 0) {
            // Both URLs are read together, so the choice below needs only this one pass over the
            // bean.
            if (item != null) {
                // read item.thumbnail_url
                itemThumbnail_url = item.getThumbnail_url();
                // read item.read_url
                itemRead_url = item.getRead_url();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // fall back to the full image when there is no thumbnail
            if (TextUtils.isEmpty(itemThumbnail_url)) {
                Glide.with(this.ivWallpaperChild).load(itemRead_url).into(this.ivWallpaperChild);
            } else {
                Glide.with(this.ivWallpaperChild).load(itemThumbnail_url).into(this.ivWallpaperChild);
            }
        }
    }
}
