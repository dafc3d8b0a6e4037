/*
 * Lists the stored favourite wallpapers in a three-column grid and lets the user open one or mark
 * several for deletion. initData reads the list through SPUtil into staticCollectionBeans, and
 * StaticCollectionAdapter shows it; the adapter's static flag tells the items which mode is
 * active. The manage button switches between opening items and toggling their selected mark.
 * Select-all and delete work on those marks, and delete writes the remaining list back. When the
 * user returns from the details screen, the list is cleared and read again.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.CollectionItem;

import flc.ast.BaseAc;
import flc.ast.adapter.StaticCollectionAdapter;
import flc.ast.databinding.ActivityMyLoveBinding;

import gzsd.xszb.sdxb.R;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MyLoveActivity extends BaseAc<ActivityMyLoveBinding> implements View.OnClickListener {
    /**
     * In-memory copy of the stored favourites; delete removes entries from it and then saves the
     * whole list.
     */
    private List<CollectionItem> staticCollectionBeans;
    private StaticCollectionAdapter staticCollectionAdapter;
    /**
     * Set only while delete runs: true if at least one item is marked, and reset to false once the
     * removal is done.
     */
    private boolean isDelete;
    /**
     * true means the next select-all tap marks every item; false means the next tap clears every
     * mark.
     */
    private boolean isSelectAll;
    /**
     * true is normal mode (flag 1, label selector_title); false is selection mode (flag 2, label
     * dialog_cancel, llMyLoveSelection shown).
     */
    private boolean isSelector;
    // 1：点击打开详情，2：点击切换选中状态
    private int flag;

    @Override
    public int onCreate() {
        return R.layout.activity_my_love;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flMyLoveContainer);
        staticCollectionBeans = new ArrayList<>();
        flag = 1;
        isSelector = true;
        isSelectAll = true;
        isDelete = false;
        mDataBinding.ivMyLoveBack.setOnClickListener(this);
        mDataBinding.tvMyLoveManager.setOnClickListener(this);
        mDataBinding.tvStaticCollectionSelectAll.setOnClickListener(this);
        mDataBinding.tvStaticCollectionDelete.setOnClickListener(this);
        mDataBinding.rvMyLove.setLayoutManager(new GridLayoutManager(mContext, 3));
        staticCollectionAdapter = new StaticCollectionAdapter();
        mDataBinding.rvMyLove.setAdapter(staticCollectionAdapter);
        // flag is static on StaticCollectionAdapter, so all instances of that adapter share it; it
        // is set here and again after each mode switch.
        StaticCollectionAdapter.flag = flag;
        staticCollectionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMyLoveBack:
                finish();
                break;
            case R.id.tvMyLoveManager:
                // With nothing stored, selection mode is refused and the edit_tips toast is shown.
                if (staticCollectionBeans.size() == 0) {
                    ToastUtils.showShort(R.string.edit_tips);
                } else {
                    if (isSelector) {
                        isSelector = false;
                        mDataBinding.tvMyLoveManager.setText(R.string.dialog_cancel);
                        mDataBinding.llMyLoveSelection.setVisibility(View.VISIBLE);
                        flag = 2;
                    } else {
                        isSelector = true;
                        mDataBinding.tvMyLoveManager.setText(R.string.selector_title);
                        mDataBinding.llMyLoveSelection.setVisibility(View.GONE);
                        flag = 1;
                    }
                    StaticCollectionAdapter.flag = flag;
                    // Redraws every item so that each one picks up the new flag.
                    staticCollectionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvStaticCollectionSelectAll:
                if (isSelectAll) {
                    for (CollectionItem staticCollectionBean : staticCollectionBeans) {
                        staticCollectionBean.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.tvStaticCollectionSelectAll.setImageResource(R.drawable.aaquanxuan);
                } else {
                    for (CollectionItem staticCollectionBean : staticCollectionBeans) {
                        staticCollectionBean.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.tvStaticCollectionSelectAll.setImageResource(R.drawable.aaqx);
                }
                staticCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tvStaticCollectionDelete:
                // This first pass only checks whether anything is marked; if nothing is, no item
                // is removed and nothing is saved.
                for (CollectionItem staticCollectionBean : staticCollectionBeans) {
                    if (staticCollectionBean.selected) {
                        isDelete = true;
                        break;
                    }
                }
                if (isDelete) {
                    // Removing an item shifts the later ones left, so i-- makes the loop check the
                    // same index again. For [A marked, B marked, C]: at i=0 A is removed, the
                    // index returns to 0 and B is removed, then C sits at 0 and stays.
                    for (int i = 0; i < staticCollectionBeans.size(); i++) {
                        if (staticCollectionBeans.get(i).selected) {
                            staticCollectionBeans.remove(i);
                            staticCollectionAdapter.notifyDataSetChanged();
                            i--;
                        }
                    }
                    isDelete = false;
                    ToastUtils.showShort(R.string.delete_success);
                    // When the last item is deleted, the empty view replaces the grid, and the
                    // manage label and selection bar go back to their normal-mode look.
                    if (staticCollectionBeans.size() == 0) {
                        mDataBinding.tvMyLoveEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.rvMyLove.setVisibility(View.GONE);
                        mDataBinding.tvMyLoveManager.setText(R.string.selector_title);
                        mDataBinding.llMyLoveSelection.setVisibility(View.GONE);

                    }

                    // Stores only the items left after removal; initData here and
                    // WallpaperDetailsActivity both read this stored list.
                    SPUtil.putObject(mContext, staticCollectionBeans, new TypeToken<List<CollectionItem>>() {
                    }.getType());
                } else {
                    ToastUtils.showShort(R.string.delete_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (flag == 1) {
            // Passes the url to the details screen through its static field before starting it,
            // because that screen reads the field as it builds its view.
            WallpaperDetailsActivity.wallpaperDetailsUrl = staticCollectionAdapter.getItem(position).url;
            startActivity(new Intent(mContext, WallpaperDetailsActivity.class));
        } else {
            // In selection mode a tap flips the item's mark and redraws the list.
            staticCollectionAdapter.getItem(position).selected = !staticCollectionAdapter.getItem(position).selected;
            staticCollectionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The details screen may have changed the stored list; reload it so that a later delete
        // saves the current one.
        staticCollectionBeans.clear();
        initData();
        staticCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Appends the stored list to staticCollectionBeans without clearing it first, so a caller
        // must clear it beforehand, as onRestart does.
        List<CollectionItem> staticCollectionBeanList = (List<CollectionItem>) SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
        }.getType());
        // For null or empty stored data, only the empty view is shown and the adapter is not given
        // a list.
        if (staticCollectionBeanList == null || staticCollectionBeanList.size() == 0) {
            mDataBinding.tvMyLoveEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvMyLove.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMyLoveEmpty.setVisibility(View.GONE);
            mDataBinding.rvMyLove.setVisibility(View.VISIBLE);
            staticCollectionBeans.addAll(staticCollectionBeanList);
            staticCollectionAdapter.setNewInstance(staticCollectionBeans);
        }
    }
}
