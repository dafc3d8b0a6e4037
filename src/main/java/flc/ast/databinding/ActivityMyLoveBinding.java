/*
 * Exposes eight views of the collection screen as final fields, each set once from the
 * implementation's lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for my collection: title bar, selection bar, grid or empty view.
 */
public abstract class ActivityMyLoveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMyLoveContainer;
    /**
     * The field types, not the name prefixes, give each widget's class: ivMyLoveBack is a TextView
     * and tvStaticCollectionSelectAll an ImageView.
     */
    @NonNull
    public final TextView ivMyLoveBack;
    @NonNull
    public final LinearLayout llMyLoveSelection;
    @NonNull
    public final RecyclerView rvMyLove;
    @NonNull
    public final TextView tvMyLoveManager;
    @NonNull
    public final TextView tvMyLoveEmpty;
    @NonNull
    public final TextView tvStaticCollectionDelete;
    @NonNull
    public final ImageView tvStaticCollectionSelectAll;

    /**
     * The eight views arrive in field order, which is not the order of their slots in the
     * implementation; the casts there do the matching.
     */
    public ActivityMyLoveBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flMyLoveContainer, TextView ivMyLoveBack, LinearLayout llMyLoveSelection, RecyclerView rvMyLove, TextView tvMyLoveManager, TextView tvMyLoveEmpty, TextView tvStaticCollectionDelete, ImageView tvStaticCollectionSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.flMyLoveContainer = flMyLoveContainer;
        this.ivMyLoveBack = ivMyLoveBack;
        this.llMyLoveSelection = llMyLoveSelection;
        this.rvMyLove = rvMyLove;
        this.tvMyLoveManager = tvMyLoveManager;
        this.tvMyLoveEmpty = tvMyLoveEmpty;
        this.tvStaticCollectionDelete = tvStaticCollectionDelete;
        this.tvStaticCollectionSelectAll = tvStaticCollectionSelectAll;
    }

}
