package flc.ast.adapter;

import bean.CollectionItem;

import flc.ast.databinding.ItemStaticCollectionBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of type CollectionItem use item_static_collection. collectionCount is a single static value shared by
 * all instances.
 */
public class StaticCollectionAdapter extends BaseDBRVAdapter<CollectionItem, ItemStaticCollectionBinding> {
    public static int collectionCount;
    public static int flag;

    public StaticCollectionAdapter() {
        super(R.layout.item_static_collection, 10);
    }
}
