/*
 * Binds the wallpaper section row, whose layout declares no data variables. The constructor maps
 * the title, more icon and child list, passes them to the base class and clears the root tag.
 * Other code sets content on the exposed views, and executeBindings only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzsd.xszb.sdxb.R;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps resource ids to binding slots. The private constructor casts slot 1 to the title, 2
        // to the icon and 3 to the list, so changing a number here means changing the casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWallpaperTitle, 1);
        sViewsWithIds.put(R.id.ivWallpaperMore, 2);
        sViewsWithIds.put(R.id.rvWallpaperChild, 3);
    }

    public ItemWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ItemWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here because there is no variable to track.
            dirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
