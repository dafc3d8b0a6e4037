/*
 * Covers the wallpaper page of HomeActivity, WallpaperListActivity, WallpaperDetailsActivity and
 * MyLoveActivity against the local ResourceServer. The screens read static fields (hash id, title,
 * details url), which tests set before start builds them or check after a tap. open clicks a view
 * and returns the class name of the next started activity. Collections are kept by SPUtil under
 * the List<CollectionItem> type; store writes that list and stored reads it, so tests can seed and
 * inspect collections without the UI. Downloads are checked through the files in the public
 * Pictures directory and messages through latestToast.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static flc.ast.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import bean.CollectionItem;
import flc.ast.activity.*;
import gzsd.xszb.sdxb.R;
import stark.common.api.StkApi;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;
import stubserver.ResourceServer;

/** Jobs 2-5 (wallpaper page from the start, list, details, My collection) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Class names to compare with what open returns.
     */
    static final String LIST = WallpaperListActivity.class.getName(), DETAILS = WallpaperDetailsActivity.class.getName();

    /**
     * The click must start an activity; when none starts, getNextStartedActivity returns null and
     * the chained call fails.
     */
    static String open(Activity a, View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The item at adapter position i is a StkResourceBean; its read url is what the details screen
     * is expected to receive.
     */
    static String readUrl(RecyclerView rv, int i) {
        return ((StkResourceBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i)).getRead_url();
    }

    /**
     * TypeToken keeps the generic element type, which a plain List.class would lose; store and
     * stored both pass this same Type.
     */
    static final Type STORED = new TypeToken<List<CollectionItem>>() {}.getType();
    /**
     * Both media permissions are always granted or denied together.
     */
    static final String[] PERMS = {READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Calls startServer so the server is up even in tests that never start it; "red" gives baseUrl
     * + "img/red.png".
     */
    static String img(String name) {
        return startServer().baseUrl() + "img/" + name + ".png";
    }

    /**
     * Unchecked cast: SPUtil returns Object for the stored list.
     */
    static List<CollectionItem> stored() {
        return (List<CollectionItem>) SPUtil.getObject(app(), STORED);
    }

    /**
     * Replaces the stored list with one item per name, in the order given.
     */
    static void store(String... names) {
        List<CollectionItem> items = new ArrayList<>();
        for (String n : names) items.add(new CollectionItem(img(n), false));
        SPUtil.putObject(app(), items, STORED);
    }

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * listFiles returns null when the directory does not exist; an empty array lets callers count
     * files either way.
     */
    static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Waits until the latest toast is exactly the given string resource.
     */
    static void download(Activity a, int toast) {
        a.findViewById(R.id.tvWallpaperDetailsDownload).performClick();
        waitFor(() -> a.getString(toast).equals(latestToast()));
    }

    /**
     * Takes a layout child index, not an adapter position; the cell's second child is the
     * selection mark, read through its visibility and selected state.
     */
    static View mark(RecyclerView rv, int i) {
        return ((ViewGroup) rv.getChildAt(i)).getChildAt(1);
    }

    @Test
    public void pageShowsServedDataAndTapsOpenScreens() {
        startServer();
        HomeActivity a = start(HomeActivity.class);
        MZBannerView banner = a.findViewById(R.id.bannerWallpaper);
        RecyclerView classify = a.findViewById(R.id.rvWallpaperClassify), sections = a.findViewById(R.id.rvWallpaper);
        // The banner's pagerAdapter is set only once data arrives, and child counts need a layout
        // pass, so both are awaited.
        waitFor(() -> banner.pagerAdapter != null && classify.getChildCount() == 4 && sections.getChildCount() == 6);
        // The banner's real page count and the indicator's count must both be 10.
        assertEquals(10, banner.pagerAdapter.getRealCount());
        assertEquals(10, ((ViewPagerIndicator) a.findViewById(R.id.vpiWallpaper)).count);
        String[] titles = {"最新", "精选", "风景", "动漫", "萌宠", "汽车"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((TextView) cell(sections, i).findViewById(R.id.tvWallpaperTitle)).getText().toString());
        }
        // Category cell 1 opens the list with hash id "wAnime" and title "动漫".
        assertEquals(LIST, open(a, cell(classify, 1)));
        assertEquals("wAnime", WallpaperListActivity.wallpaperListHashId);
        assertEquals("动漫", WallpaperListActivity.wallpaperListTitle);
        // Section 1's more icon opens the list with hash id "wPick".
        assertEquals(LIST, open(a, cell(sections, 1).findViewById(R.id.ivWallpaperMore)));
        assertEquals("wPick", WallpaperListActivity.wallpaperListHashId);

        RecyclerView child = cell(sections, 2).findViewById(R.id.rvWallpaperChild);
        // The nested grid is filled after its section binds, so its 6 cells are awaited.
        waitFor(() -> child.getChildCount() == 6);
        assertEquals(DETAILS, open(a, cell(child, 4)));
        assertEquals(readUrl(child, 4), WallpaperDetailsActivity.wallpaperDetailsUrl);

        // the page shown is the pager child at its scroll position; 3 pages on first
        banner.viewPager.setCurrentItem(banner.viewPager.getCurrentItem() + 3, false);
        // One-element array: the lambda cannot assign a local, but it can fill this slot.
        View[] page = new View[1];
        waitFor(() -> {
            // The page on screen is the child whose left edge equals the pager's scroll position.
            for (int i = 0; i < banner.viewPager.getChildCount(); i++) {
                if (banner.viewPager.getChildAt(i).getLeft() == banner.viewPager.getScrollX()) page[0] = banner.viewPager.getChildAt(i);
            }
            return page[0] != null;
        });
        // Pager positions wrap over the 10 real pages, so for item 13 the data index is 3.
        int real = banner.viewPager.getCurrentItem() % 10;
        assertEquals(DETAILS, open(a, page[0]));
        assertEquals(((StkResourceBean) banner.data.get(real)).getRead_url(), WallpaperDetailsActivity.wallpaperDetailsUrl);
        // The collection icon opens My collection.
        assertEquals(MyLoveActivity.class.getName(), open(a, a.findViewById(R.id.ivWallpaperCollection)));
    }

    @Test
    public void listPagesAndOpensDetails() {
        startServer();
        // Set before start, because the screen reads them when it is built.
        WallpaperListActivity.wallpaperListHashId = "wNew";
        WallpaperListActivity.wallpaperListTitle = "最新";
        WallpaperListActivity a = start(WallpaperListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvWallpaperList);
        SmartRefreshLayout srl = a.findViewById(R.id.srlWallpaperList);
        assertEquals("最新", text(a, R.id.tvWallpaperListTitle));
        // The first page holds 18 items, load more adds 18 (36), and refresh goes back to 18.
        waitFor(() -> rv.getAdapter().getItemCount() == 18 && srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 36 && srl.getState() == RefreshState.None);
        srl.autoRefresh();
        // The count alone can come before layout, so the view holder at position 2 is awaited too.
        waitFor(() -> rv.getAdapter().getItemCount() == 18 && rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals(DETAILS, open(a, cell(rv, 2)));
        assertEquals(readUrl(rv, 2), WallpaperDetailsActivity.wallpaperDetailsUrl);
        a.findViewById(R.id.tvWallpaperListBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailsCollectsAndDownloads() throws Exception {
        // The chained assignment sets the screen's url and keeps it for the checks below.
        String url = WallpaperDetailsActivity.wallpaperDetailsUrl = img("red");
        // Granted up front, so the download starts without any permission dialog.
        shadowOf(app()).grantPermissions(PERMS);
        WallpaperDetailsActivity a = start(WallpaperDetailsActivity.class);
        TextView love = a.findViewById(R.id.tvWallpaperDetailsLove);
        // A tap collects: the label turns to "取消收藏" and the stored list gets this url.
        love.performClick();
        assertEquals("取消收藏", love.getText().toString());
        assertEquals(url, stored().get(0).url);
        // A new instance reads the stored list, so it starts in the collected state.
        assertEquals("取消收藏", text(start(WallpaperDetailsActivity.class), R.id.tvWallpaperDetailsLove));
        // A second tap uncollects and empties the stored list.
        love.performClick();
        assertEquals("收藏", love.getText().toString());
        assertTrue(stored().isEmpty());

        // The file is named after the current millis plus ".jpg", so its name must fall between
        // these two clock readings.
        long before = System.currentTimeMillis();
        download(a, R.string.download_success);
        File[] files = pictures();
        assertEquals(1, files.length);
        long millis = Long.parseLong(files[0].getName().replace(".jpg", ""));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        // The saved bytes must equal the served red.png resource exactly.
        assertArrayEquals(getClass().getResourceAsStream("/stubserver/img/red.png").readAllBytes(), Files.readAllBytes(files[0].toPath()));
        // A second download of the same image shows download_tips instead.
        download(a, R.string.download_tips);
    }

    @Test
    public void myLoveSelectsAndDeletes() {
        // Three stored items give three cells; the empty label is hidden and the marks stay hidden
        // outside edit mode.
        store("red", "blue", "pink");
        MyLoveActivity a = start(MyLoveActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvMyLove);
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals(View.GONE, a.findViewById(R.id.tvMyLoveEmpty).getVisibility());
        assertEquals(View.GONE, mark(rv, 0).getVisibility());
        // Entering edit mode turns the label to dialog_cancel and shows the selection bar.
        a.findViewById(R.id.tvMyLoveManager).performClick();
        assertEquals(a.getString(R.string.dialog_cancel), text(a, R.id.tvMyLoveManager));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llMyLoveSelection).getVisibility());
        a.findViewById(R.id.tvStaticCollectionSelectAll).performClick();
        // Select all rebinds the cells, so the marks are awaited rather than read at once.
        waitFor(() -> mark(rv, 2).getVisibility() == View.VISIBLE && mark(rv, 2).isSelected() && mark(rv, 0).isSelected());
        // In edit mode a tap toggles the cell's mark off and starts no activity.
        rv.getChildAt(1).performClick();
        waitFor(() -> !mark(rv, 1).isSelected());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Deletes red and pink, keeping blue; the new instance at the end shows the deletion was
        // stored.
        a.findViewById(R.id.tvStaticCollectionDelete).performClick();
        assertEquals(a.getString(R.string.delete_success), latestToast());
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals(img("blue"), stored().get(0).url);
        RecyclerView again = start(MyLoveActivity.class).findViewById(R.id.rvMyLove);
        waitFor(() -> again.getChildCount() == 1);
        assertEquals(1, again.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestsToastTheMessage() {
        startServer();
        WallpaperListActivity.wallpaperListHashId = "nope";
        WallpaperListActivity list = start(WallpaperListActivity.class);
        // With "nope" the first request fails and only its toast appears; the list stays empty.
        waitFor(() -> latestToast() != null);
        assertEquals("unknown tag: nope", latestToast());
        RecyclerView rv = list.findViewById(R.id.rvWallpaperList);
        SmartRefreshLayout srl = list.findViewById(R.id.srlWallpaperList);
        assertEquals(0, rv.getAdapter().getItemCount());
        // a failed load more is asked again: page 2 follows page 1, none skipped
        WallpaperListActivity.wallpaperListHashId = "wNew";
        srl.autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 18 && srl.getState() == RefreshState.None);
        WallpaperListActivity.wallpaperListHashId = "nope";
        // Without the reset the earlier toast would end the next wait at once.
        ShadowToast.reset();
        srl.autoLoadMore();
        waitFor(() -> latestToast() != null && srl.getState() == RefreshState.None);
        WallpaperListActivity.wallpaperListHashId = "wNew";
        srl.autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 36 && srl.getState() == RefreshState.None);

        // Starting and stopping a server yields a port with nothing listening, so HomeActivity's
        // requests fail with a connection error that names it.
        ResourceServer stopped = ResourceServer.start(0);
        stopped.stop();
        System.setProperty(StkApi.BASE_URL_PROPERTY, stopped.baseUrl());
        try {
            start(HomeActivity.class);
            // The latest toast still starts with "unknown" from the failed load more until the
            // connection error arrives.
            waitFor(() -> !latestToast().startsWith("unknown"));
            assertTrue(latestToast(), latestToast().contains("127.0.0.1:" + stopped.port()));
        } finally {
            // Points the base url property back at the shared server for the tests that follow.
            startServer();
        }
    }

    @Test
    public void myLoveRules() {
        // With nothing stored the empty label shows; manage only toasts edit_tips and leaves edit
        // mode off.
        MyLoveActivity empty = start(MyLoveActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvMyLoveEmpty).getVisibility());
        empty.findViewById(R.id.tvMyLoveManager).performClick();
        assertEquals(empty.getString(R.string.edit_tips), latestToast());
        assertEquals(View.GONE, empty.findViewById(R.id.llMyLoveSelection).getVisibility());
        assertEquals(empty.getString(R.string.selector_title), text(empty, R.id.tvMyLoveManager));

        store("teal", "red");
        // The controller is kept to pause, stop and restart this screen later.
        ActivityController<MyLoveActivity> c = Robolectric.buildActivity(MyLoveActivity.class).setup();
        MyLoveActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rvMyLove);
        View manage = a.findViewById(R.id.tvMyLoveManager);
        manage.performClick();
        // Deleting with nothing selected toasts delete_tips.
        a.findViewById(R.id.tvStaticCollectionDelete).performClick();
        assertEquals(a.getString(R.string.delete_tips), latestToast());
        // The second tap leaves edit mode; the wait covers the rebinding that hides the marks.
        manage.performClick();
        waitFor(() -> !rv.hasPendingAdapterUpdates() && mark(rv, 0).getVisibility() == View.GONE);
        // Outside edit mode a tap opens details with the cell's url, here teal's, and changes
        // nothing stored.
        assertEquals(DETAILS, open(a, rv.getChildAt(0)));
        assertEquals(img("teal"), WallpaperDetailsActivity.wallpaperDetailsUrl);
        assertEquals(2, stored().size());
        // uncollected in the details: back in My collection, deleting red must not bring teal back
        c.pause().stop();
        // The details url is still teal's, and it is collected, so this tap removes teal from the
        // stored list.
        start(WallpaperDetailsActivity.class).findViewById(R.id.tvWallpaperDetailsLove).performClick();
        c.restart().resume();
        // Back in edit mode, cell 0 is selected and deleted; an empty stored list proves teal was
        // not written back.
        manage.performClick();
        waitFor(() -> !rv.hasPendingAdapterUpdates() && mark(rv, 0).getVisibility() == View.VISIBLE);
        rv.getChildAt(0).performClick();
        a.findViewById(R.id.tvStaticCollectionDelete).performClick();
        assertTrue(stored().isEmpty());
    }

    @Test
    public void downloadFailsOnBadUrlAndNeverWithoutPermission() {
        // The server has no such image, so the download fails and no file is saved.
        WallpaperDetailsActivity.wallpaperDetailsUrl = img("missing");
        shadowOf(app()).grantPermissions(PERMS);
        download(start(WallpaperDetailsActivity.class), R.string.download_fail);
        assertEquals(0, pictures().length);

        WallpaperDetailsActivity.wallpaperDetailsUrl = img("red");
        shadowOf(app()).denyPermissions(PERMS);
        // Permissions are denied, so the tap shows a dialog whose positive button leads to
        // utilcode's request screen.
        start(WallpaperDetailsActivity.class).findViewById(R.id.tvWallpaperDetailsDownload).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // utilcode's screen asks the system; the user refuses: no file, no toast after the first
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(ask).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, so both permissions are refused.
        ask.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1, -1});
        // The looper runs a full 2 s so any late save or toast would show up.
        waitFor(() -> false, 2000);
        assertEquals(0, pictures().length);
        // ShadowToast was not reset, so this is the toast from the missing-image download.
        assertEquals(app().getString(R.string.download_fail), latestToast());
    }
}
