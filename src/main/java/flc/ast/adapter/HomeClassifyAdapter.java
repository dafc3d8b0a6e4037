/*
 * Lists StkTagBean items in rows inflated from item_home_classify, leaving all binding to
 * BaseDBRVAdapter, which receives the second constructor argument as given.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemHomeClassifyBinding;

import gzsd.xszb.sdxb.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

public class HomeClassifyAdapter extends BaseDBRVAdapter<StkTagBean, ItemHomeClassifyBinding> {
    public static final int defaultType = 0;

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify, 2);
    }
}
