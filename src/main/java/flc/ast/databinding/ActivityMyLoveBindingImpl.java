/*
 * Binds the collection layout, which has no variables: eight views are found by id and passed up,
 * and each rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gzsd.xszb.sdxb.R;

public class ActivityMyLoveBindingImpl extends ActivityMyLoveBinding {
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 8 in this order, with the root at 0, so mapBindings below is
        // asked for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyLoveBack, 1);
        sViewsWithIds.put(R.id.tvMyLoveManager, 2);
        sViewsWithIds.put(R.id.llMyLoveSelection, 3);
        sViewsWithIds.put(R.id.tvStaticCollectionSelectAll, 4);
        sViewsWithIds.put(R.id.tvStaticCollectionDelete, 5);
        sViewsWithIds.put(R.id.rvMyLove, 6);
        sViewsWithIds.put(R.id.tvMyLoveEmpty, 7);
        sViewsWithIds.put(R.id.flMyLoveContainer, 8);
    }

    public ActivityMyLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup must finish before super runs, which is why this constructor delegates to the
        // private one with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                null, sViewsWithIds));
    }

    private ActivityMyLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: slot 8, the frame, is the first argument, and slot 4, the
        // select-all image, is the last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8],
                (TextView) bindings[1],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Replaces the layout tag cleared just above with a link from the root back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
