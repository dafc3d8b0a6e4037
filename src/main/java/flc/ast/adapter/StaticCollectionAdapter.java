package flc.ast.adapter;

import e4.a_2;

import flc.ast.databinding.ItemStaticCollectionBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of type a_2 use item_static_collection. collectionCount is a single static value shared by
 * all instances.
 */
public class StaticCollectionAdapter extends BaseDBRVAdapter<a_2, ItemStaticCollectionBinding> {
    public static int collectionCount;

    public StaticCollectionAdapter() {
        super(R.layout.item_static_collection, 10);
    }
}
