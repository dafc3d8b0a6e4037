/*
 * Hosts the wallpaper and movie pages in one container and switches between them with two tab
 * views. Both fragments are added once and from then on only shown or hidden, so each keeps its
 * state across switches. showPage keeps the visible page and the tabs' selected look in step.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MovieInfoFragment;
import flc.ast.fragment.WallpaperFragment;

import gzsd.xszb.sdxb.R;

/**
 * Launcher: the wallpaper and movie home pages, one tab each.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment wallpaperFragment = new WallpaperFragment();
    private final Fragment movieFragment = new MovieInfoFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tabWallpaper.setOnClickListener(this);
        mDataBinding.tabMovie.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // commitNow attaches both fragments at once, so the show and hide calls in showPage find
        // them already added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, wallpaperFragment)
                .add(R.id.flHomeContainer, movieFragment)
                .commitNow();
        showPage(true);
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than the wallpaper tab, for example tabMovie, selects the movie page.
        showPage(v.getId() == R.id.tvHomeWallpaper);
    }

    private void showPage(boolean wallpaper) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (wallpaper) {
            transaction.show(wallpaperFragment).hide(movieFragment);
        } else {
            transaction.show(movieFragment).hide(wallpaperFragment);
        }
        transaction.commitNow();
        mDataBinding.tabWallpaper.setSelected(wallpaper);
        mDataBinding.tabMovie.setSelected(!wallpaper);
    }
}
