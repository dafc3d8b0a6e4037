/*
 * Binds the wallpaper list layout: it finds five views by id, hands them to the base class under
 * its generic names, and treats a rebind as clearing the dirty flag only.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gzsd.xszb.sdxb.R;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {
    /**
     * All bits are set at first; the constructor's invalidateAll makes it 1, and executeBindings
     * makes it 0.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots follow this order, back 1 to frame 5, plus the root at 0, giving the count 6
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWallpaperListBack, 1);
        sViewsWithIds.put(R.id.tvWallpaperListTitle, 2);
        sViewsWithIds.put(R.id.srlWallpaperList, 3);
        sViewsWithIds.put(R.id.rvWallpaperList, 4);
        sViewsWithIds.put(R.id.flWallpaperListContainer, 5);
    }

    public ActivityWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, so slot 1, the back view, leads and slot
        // 2, the title, comes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (FrameLayout) bindings[5],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[3],
                (TextView) bindings[2]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists here, so any id is claimed as set and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
