/*
 * Binds the wallpaper details layout: five views are found by id and passed up, and with no
 * variables a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzsd.xszb.sdxb.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The image takes slot 1 and the frame slot 5; the root fills slot 0, so 6 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWallpaperDetailsImage, 1);
        sViewsWithIds.put(R.id.ivWallpaperDetailsBack, 2);
        sViewsWithIds.put(R.id.tvWallpaperDetailsDownload, 3);
        sViewsWithIds.put(R.id.tvWallpaperDetailsLove, 4);
        sViewsWithIds.put(R.id.flWallpaperDetailsContainer, 5);
    }

    public ActivityWallpaperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other screens here, the root in slot 0 is cast to FrameLayout, so the
        // layout's root must stay a FrameLayout or construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true right after
        // construction.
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
        // Every id is accepted without being stored.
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
