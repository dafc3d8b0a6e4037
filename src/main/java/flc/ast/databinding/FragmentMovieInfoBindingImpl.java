/*
 * Binds the movie page layout: two views are found by id, and since no variables exist, a rebind
 * only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gzsd.xszb.sdxb.R;

public class FragmentMovieInfoBindingImpl extends FragmentMovieInfoBinding {
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The list is in slot 1, the frame in slot 2 and the root in slot 0, so three slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMovieInfo, 1);
        sViewsWithIds.put(R.id.flMovieInfoContainer, 2);
    }

    public FragmentMovieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are looked up before super, which Java allows only as an argument to this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private FragmentMovieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the layout tag is cleared, the root is tagged with this binding instead.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
