/*
 * Binds the movie-info row layout, which has no data variables, so the title, more icon and nested
 * list are only located and handed to the base class. The dirty flag exists so the framework's
 * pending-binding check works, and executeBindings does nothing but clear it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzsd.xszb.sdxb.R;

public class ItemMovieInfoBindingImpl extends ItemMovieInfoBinding {
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view's resource id to its slot in the bindings array, so mapBindings puts the
        // title at 1, the icon at 2 and the list at 3. Slot 0 is the root, which gives the size of
        // 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMovieInfoTitle, 1);
        sViewsWithIds.put(R.id.ivMovieInfoMore, 2);
        sViewsWithIds.put(R.id.rvMovieInfoChild, 3);
    }

    public ItemMovieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ItemMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

    /**
     * Returns true for any id without storing the value or marking anything dirty.
     */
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
