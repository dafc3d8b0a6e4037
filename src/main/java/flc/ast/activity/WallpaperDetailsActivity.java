/*
 * Shows one wallpaper and lets the user add it to or remove it from the stored favourites list, or
 * download it to public storage. The url arrives in the static wallpaperDetailsUrl, which the
 * caller sets before starting the screen. initView resets the flags and creates the in-memory
 * list. initData then copies the stored list into it and switches the button to its remove state
 * if the url is already there. Each favourite toggle rewrites the whole stored list through
 * SPUtil.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import bean.CollectionItem;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;

import gzsd.xszb.sdxb.R;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> implements View.OnClickListener {

    /**
     * Must be non-null before this activity starts: the image load and the favourite matching both
     * read it, and equals is called on it.
     */
    public static String wallpaperDetailsUrl;
    /**
     * true means the next download tap asks for permission and starts a download; false means the
     * tap only shows download_tips and sets it back to true.
     */
    private boolean isDownload;
    private List<CollectionItem> staticCollectionBeanList;
    /**
     * true means the url is not in the list yet, so the next tap adds it; false means the next tap
     * removes it.
     */
    private boolean isCollection;

    @Override
    public void initData() {
        // Needs initView to have run first, since it fills the list created there; a null or empty
        // stored list leaves that list empty and the button unchanged.
        List<CollectionItem> staticCollectionBeans = (List<CollectionItem>) SPUtil.getObject(mContext, new TypeToken<List<CollectionItem>>() {
        }.getType());
        if (staticCollectionBeans != null && staticCollectionBeans.size() != 0) {
            staticCollectionBeanList.addAll(staticCollectionBeans);
            for (CollectionItem staticCollectionBean : staticCollectionBeans) {
                if (wallpaperDetailsUrl.equals(staticCollectionBean.url)) {
                    mDataBinding.tvWallpaperDetailsLove.setText("取消收藏");
                    mDataBinding.tvWallpaperDetailsLove.setTextSize(12);
                    isCollection = false;
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flWallpaperDetailsContainer);
        isDownload = true;
        staticCollectionBeanList = new ArrayList<>();
        isCollection = true;
        Glide.with(mContext).load(wallpaperDetailsUrl).into(mDataBinding.ivWallpaperDetailsImage);
        mDataBinding.ivWallpaperDetailsBack.setOnClickListener(this);
        mDataBinding.tvWallpaperDetailsLove.setOnClickListener(this);
        mDataBinding.tvWallpaperDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWallpaperDetailsBack:
                finish();
                break;
            case R.id.tvWallpaperDetailsLove:
                if (isCollection) {
                    isCollection = false;
                    mDataBinding.tvWallpaperDetailsLove.setText("取消收藏");
                    mDataBinding.tvWallpaperDetailsLove.setTextSize(12);
                    // New entries start unmarked, so they are not already selected for deletion on
                    // the favourites screen.
                    staticCollectionBeanList.add(new CollectionItem(wallpaperDetailsUrl, false));
                } else {
                    isCollection = true;
                    mDataBinding.tvWallpaperDetailsLove.setText("收藏");
                    mDataBinding.tvWallpaperDetailsLove.setTextSize(14);
                    // Removes the matching url from the list loaded in initData, together with any
                    // entries added while on this screen.
                    for (int i = 0; i < staticCollectionBeanList.size(); i++) {
                        if (wallpaperDetailsUrl.equals(staticCollectionBeanList.get(i).url)) {
                            staticCollectionBeanList.remove(i);
                        }
                    }
                }
                // Saves after both adding and removing, so MyLoveActivity sees the change when it
                // reloads in onRestart.
                SPUtil.putObject(mContext, staticCollectionBeanList, new TypeToken<List<CollectionItem>>() {
                }.getType());
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Handles the download view; its click reaches the default branch of onClick and is passed on
     * to super.onClick.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvWallpaperDetailsDownload:
                if (isDownload) {
                    isDownload = false;
                    // The download starts only after the permission is granted; the loading dialog
                    // shown there is closed by mCallback when the download completes or fails.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("下载壁纸到本地相册，需申请文件存储权限，是否申请权限？")
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    showDialog(getString(R.string.downloading));
                                    // The file name is the current time in milliseconds plus .jpg,
                                    // so repeated downloads normally get different names;
                                    // saveToPublic(true) puts the file in shared storage.
                                    Downloader.newTask(mContext).url(wallpaperDetailsUrl).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mCallback);
                                }
                            })
                            .request();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(R.string.download_tips);
                }
                break;
        }
    }

    /**
     * Download listener in which only completion and failure do anything: each one closes the
     * dialog opened in onGranted and shows a toast.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long total, long writeBytes, int percent) {

        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
            ToastUtils.showShort(R.string.download_success);
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };
}
