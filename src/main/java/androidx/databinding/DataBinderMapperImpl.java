/*
 * Turns an inflated layout root into its generated binding, and a layout tag back into a layout
 * id. NAMES, LAYOUTS and FACTORIES are parallel tables: index i of each describes the same layout.
 * getDataBinder finds the index by layout id and checks the root's tag, and getLayoutId finds it
 * by tag; both then read the other tables at that index. The expected tag is always built as
 * layout/ plus the name plus _0.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import gzsd.xszb.sdxb.R;

/**
 * Maps each layout inflated at run time to its binding class, by layout id and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Shaped like each implementation's public (component, root) constructor, so the constructor
     * references in FACTORIES satisfy it.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * All three tables hold 15 entries in the same order; adding or moving a layout in one table
     * without the others would pair an id with the wrong tag check or constructor.
     */
    private static final String[] NAMES = {"activity_home", "activity_movie_list", "activity_my_love",
            "activity_wallpaper_details", "activity_wallpaper_list", "fragment_movie_info", "fragment_wallpaper",
            "item_movie_child", "item_movie_image", "item_movie_info", "item_movie_list", "item_static_collection",
            "item_wallpaper", "item_wallpaper_child", "item_wallpaper_classify"};
    private static final int[] LAYOUTS = {R.layout.activity_home, R.layout.activity_movie_list, R.layout.activity_my_love,
            R.layout.activity_wallpaper_details, R.layout.activity_wallpaper_list, R.layout.fragment_movie_info,
            R.layout.fragment_wallpaper, R.layout.item_movie_child, R.layout.item_movie_image, R.layout.item_movie_info,
            R.layout.item_movie_list, R.layout.item_static_collection, R.layout.item_wallpaper,
            R.layout.item_wallpaper_child, R.layout.item_wallpaper_classify};
    private static final Factory[] FACTORIES = {ActivityHomeBindingImpl::new, ActivityMovieListBindingImpl::new,
            ActivityMyLoveBindingImpl::new, ActivityWallpaperDetailsBindingImpl::new,
            ActivityWallpaperListBindingImpl::new, FragmentMovieInfoBindingImpl::new, FragmentWallpaperBindingImpl::new,
            ItemMovieChildBindingImpl::new, ItemMovieImageBindingImpl::new, ItemMovieInfoBindingImpl::new,
            ItemMovieListBindingImpl::new, ItemStaticCollectionBindingImpl::new, ItemWallpaperBindingImpl::new,
            ItemWallpaperChildBindingImpl::new, ItemWallpaperClassifyBindingImpl::new};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for activity_my_love's id the loop stops at index 2, requires the tag
        // layout/activity_my_love_0, and builds ActivityMyLoveBindingImpl.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                    return FACTORIES[i].create(component, view);
                }
                // A listed id with a foreign tag throws, while an unlisted id falls through to
                // null.
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The lookup above run in reverse; a null or unknown tag matches nothing and yields 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 6 have names here; every other id yields null.
        return localId == 0 ? "_all" : localId == 6 ? "imageUrl" : null;
    }
}
