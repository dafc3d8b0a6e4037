/*
 * Binds the wallpaper page layout: six views, the banner and indicator library widgets among them,
 * are found by id and passed up, and a rebind has nothing to update but the dirty flag.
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

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

import gzsd.xszb.sdxb.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order here and the root takes 0, so mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWallpaperCollection, 1);
        sViewsWithIds.put(R.id.bannerWallpaper, 2);
        sViewsWithIds.put(R.id.vpiWallpaper, 3);
        sViewsWithIds.put(R.id.rvWallpaperClassify, 4);
        sViewsWithIds.put(R.id.rvWallpaper, 5);
        sViewsWithIds.put(R.id.flWallpaperContainer, 6);
    }

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the base parameters: slot 2, the banner, comes
        // first, and slot 5, the wallpaper list, comes last.
        super(bindingComponent, root, 0,
                (MZBannerView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[1],
                (FrameLayout) bindings[6],
                (ViewPagerIndicator) bindings[3],
                (RecyclerView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root to this binding after the layout tag was cleared.
        setRootTag(root);
        // The dirty flag becomes 1 and a pass is scheduled; hasPendingBindings stays true until
        // that pass runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Locked like every other access to dirtyFlags, so a write made on another thread is seen
        // here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
