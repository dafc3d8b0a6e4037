/*
 * Binds the movie-list row layout, which declares no data variables. This class only finds its
 * views and passes them to the base constructor in the order that class expects: list,
 * description, title. Setting data on those views is left to whoever holds the binding, and
 * executeBindings just clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzsd.xszb.sdxb.R;

public class ItemMovieListBindingImpl extends ItemMovieListBinding {
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: title 1, description 2,
        // list 3, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMovieListTitle, 1);
        sViewsWithIds.put(R.id.tvMovieListDesc, 2);
        sViewsWithIds.put(R.id.rvMovieListChild, 3);
    }

    public ItemMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ItemMovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[2],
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
     * Reports success for every variable id but keeps nothing, so calling it never triggers a
     * rebind.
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
