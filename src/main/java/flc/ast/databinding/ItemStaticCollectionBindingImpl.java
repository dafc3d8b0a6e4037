/*
 * Binds one collection cell: the item's url is loaded into a rounded image, and its selected state
 * drives a selection mark overlaid on it. Setting variable 10 stores the item, sets dirty bit 1
 * and schedules a rebind. executeBindings snapshots the bits, reads the item's fields once and
 * updates both views. The mark's visibility also depends on the static flag of the collection
 * adapter, which every cell shares.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import bean.CollectionItem;

import flc.ast.adapter.StaticCollectionAdapter;

import stark.common.basic.view.RoundImageView;

public class ItemStaticCollectionBindingImpl extends ItemStaticCollectionBinding {
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; the mask 3 in executeBindings accepts
     * either.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivStaticCollection;
    @NonNull
    public final ImageView ivStaticCollectionSelected;

    public ItemStaticCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.ivStaticCollection = ((RoundImageView) bindings[1]);
        this.ivStaticCollection.setTag(null);
        this.ivStaticCollectionSelected = ((ImageView) bindings[2]);
        this.ivStaticCollectionSelected.setTag(null);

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
        if (10 == variableId) {
            this.item = (CollectionItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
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
        // The bits are copied and cleared inside one lock, so a setVariable arriving after the
        // copy sets a fresh bit and is bound on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = false;
        CollectionItem item = this.item;
        java.lang.String url = null;
        // Holds 0, the value of View.VISIBLE, so the mark shows whenever the adapter flag is not
        // 1.
        int androidxDatabindingViewDataBindingSafeUnboxItemSelected = 0;

        if ((dirtyFlags & 3) != 0) {
            // With a null item the url stays null and selected stays false, so the image gets a
            // null model and the mark is unselected.
            if (item != null) {
                // read item.selected
                selected = item.selected;
                // read item.url
                url = item.url;
            }
        }

        // The flag is read at bind time; changing it alone does not rebind cells already shown.
        if ((dirtyFlags & 3) != 0) {
            Glide.with(this.ivStaticCollection).load(url).into(this.ivStaticCollection);
            // the selection mark is hidden while the adapter flag is 1
            this.ivStaticCollectionSelected.setVisibility(StaticCollectionAdapter.flag == 1 ? View.GONE : androidxDatabindingViewDataBindingSafeUnboxItemSelected);
            this.ivStaticCollectionSelected.setSelected(selected);
        }
    }
}
