/*
 * Drives the launcher's movie tab and the screens it opens against the local ResourceServer.
 * home() builds HomeActivity, switches to the movie tab, waits for its four sections and keeps
 * their list in rv, which cell, grid, n and spans then read by position, nested grid, item count
 * and span count. Started screens are checked through the shadow's next started intent.
 * MovieListActivity takes its title and hash id from static fields, so tests set them or get them
 * set by a tap, and the failure tests swap the hash id between requests so one fails and the next
 * succeeds.
 */
package flc.ast;

import static flc.ast.AppTestSupport.cell;
import static flc.ast.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.databinding.ItemMovieChildBindingImpl;
import flc.ast.databinding.ItemMovieListBinding;
import gzsd.xszb.sdxb.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/** Jobs 6-8: movie page, movie list and web page, from the launcher's movie tab. */
@RunWith(RobolectricTestRunner.class)
public class MovieScreensTest {
    /**
     * JUnit builds one instance per test, so this runs before every test; startServer reuses the
     * one server and sets the base url property again.
     */
    private final String base = AppTestSupport.startServer().baseUrl();
    private RecyclerView rv;

    /**
     * Fills rv as a side effect; tests read rv only after calling this.
     */
    private HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.tvHomeMovie).performClick();
        rv = a.findViewById(R.id.rvMovieInfo);
        waitFor(() -> n(rv) == 4);
        return a;
    }

    private static RecyclerView grid(View section) {
        return section.findViewById(R.id.rvMovieInfoChild);
    }

    private static int n(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static int spans(RecyclerView rv) {
        return ((GridLayoutManager) rv.getLayoutManager()).getSpanCount();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * A row count can be reached while the layout is still refreshing or loading; requiring
     * RefreshState.None means the next autoRefresh or autoLoadMore starts from an idle layout.
     */
    private static void settle(SmartRefreshLayout srl, RecyclerView list, int rows) {
        waitFor(() -> n(list) == rows && srl.getState() == RefreshState.None);
    }

    /**
     * Consumes the next started intent. For id "mHot-2" the expected url is base +
     * "movie/mHot-2.html".
     */
    private void assertWeb(Activity from, String title, String id) {
        Intent i = next(from);
        assertEquals(BaseWebviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("title"));
        assertEquals(base + "movie/" + id + ".html", i.getStringExtra("url"));
    }

    @Test
    public void moviePage() {
        // Clearing both statics means the later checks on them can pass only if the more icon sets
        // them, not an earlier test.
        MovieListActivity.movieListTitle = MovieListActivity.movieListHashId = null;
        HomeActivity a = home();
        String[] alias = {"推荐", "热门", "动作", "喜剧"}, name = {"推荐影片", "热门影片", "动作片", "喜剧片"};
        for (int s = 0; s < 4; s++) {
            View sec = cell(rv, s);
            TextView t = sec.findViewById(R.id.tvMovieInfoTitle);
            assertEquals(alias[s], text(t));
            // Only the first section uses aatuijian, the rest aaremen; the same ConstantState
            // shows the left compound drawable came from that resource.
            assertSame(a.getDrawable(s == 0 ? R.drawable.aatuijian : R.drawable.aaremen).getConstantState(),
                    t.getCompoundDrawables()[0].getConstantState());
            assertEquals(2, spans(grid(sec)));
            assertEquals(6, n(grid(sec)));
            // Position 5 is the last of the 6 cells, so for s = 1 the name is "热门影片 6".
            ItemMovieChildBindingImpl b = DataBindingUtil.getBinding(cell(grid(sec), 5));
            assertEquals(name[s] + " 6", text(b.tvMovieChildName));
            waitFor(() -> b.ivMovieChildCover.getDrawable() != null);
        }
        View sec = cell(rv, 1);
        // A tap on the section itself starts nothing; only the more icon opens the list.
        sec.performClick();
        assertNull(next(a));
        sec.findViewById(R.id.ivMovieInfoMore).performClick();
        assertEquals(MovieListActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("热门", MovieListActivity.movieListTitle);
        assertEquals("mHot", MovieListActivity.movieListHashId);
        // Grid position 1 is the second item, so title "热门影片 2" and id "mHot-2".
        cell(grid(sec), 1).performClick();
        assertWeb(a, "热门影片 2", "mHot-2");
    }

    @Test
    public void movieList() {
        HomeActivity h = home();
        cell(rv, 0).findViewById(R.id.ivMovieInfoMore).performClick();
        // The intent comes from section 0's more icon, which also set the statics to "推荐".
        MovieListActivity a = Robolectric.buildActivity(MovieListActivity.class, next(h)).setup().get();
        assertEquals("推荐", text(a.findViewById(R.id.tvMovieListBarTitle)));
        RecyclerView list = a.findViewById(R.id.rvMovieList);
        SmartRefreshLayout srl = a.findViewById(R.id.srlMovieList);
        // The first page holds 10 rows.
        settle(srl, list, 10);
        // Row i has 3 - i thumbnails in as many columns: row 0 has 3, row 1 has 2. Tapping row 0's
        // third thumbnail opens row 0's own page, "mRec-1".
        for (int i = 1; i >= 0; i--) {
            ItemMovieListBinding b = DataBindingUtil.getBinding(cell(list, i));
            assertEquals("推荐影片 " + (i + 1), text(b.tvMovieListTitle));
            assertEquals("本周推荐的佳片", text(b.tvMovieListDesc));
            assertEquals(3 - i, n(b.rvMovieListChild));
            assertEquals(3 - i, spans(b.rvMovieListChild));
            if (i == 0) cell(b.rvMovieListChild, 2).performClick();
        }
        assertWeb(a, "推荐影片 1", "mRec-1");
        // A tap anywhere on row 1 opens the same page as its thumbnails.
        cell(list, 1).performClick();
        assertWeb(a, "推荐影片 2", "mRec-2");
        // Load more adds 5 rows (10 to 15); refresh replaces them with the first page again (10).
        srl.autoLoadMore();
        settle(srl, list, 15);
        srl.autoRefresh();
        settle(srl, list, 10);
        a.findViewById(R.id.tvMovieListBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void webPage() {
        HomeActivity h = home();
        // Section 2 is "动作"; its first thumbnail gives "动作片 1" and id "mAct-1".
        cell(grid(cell(rv, 2)), 0).performClick();
        Activity w = Robolectric.buildActivity(BaseWebviewActivity.class, next(h)).setup().get();
        // The content's first child holds the title text at index 0 and the WebView at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("动作片 1", text(root.getChildAt(0)));
        assertEquals(base + "movie/mAct-1.html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    /** A failed list request toasts the server's message and still ends the refresh or load. */
    @Test
    public void failedListRequests() {
        // With this hash id the server answers with an error whose message is the one toasted
        // below.
        MovieListActivity.movieListHashId = "nope";
        MovieListActivity a = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvMovieList);
        SmartRefreshLayout srl = a.findViewById(R.id.srlMovieList);
        waitFor(() -> "unknown tag: nope".equals(AppTestSupport.latestToast()));
        // The failed first request leaves no rows and the layout idle.
        settle(srl, list, 0);
        MovieListActivity.movieListHashId = "mHot";
        srl.autoRefresh();
        settle(srl, list, 10);
        MovieListActivity.movieListHashId = "nope";
        // Without the reset the earlier toast, with the same text, would end the next wait at
        // once.
        ShadowToast.reset();
        srl.autoLoadMore();
        waitFor(() -> "unknown tag: nope".equals(AppTestSupport.latestToast()));
        settle(srl, list, 10);
        // the failed page is asked again: mHot's last 2 rows follow
        MovieListActivity.movieListHashId = "mHot";
        srl.autoLoadMore();
        // 10 served rows plus mHot's last 2 give 12.
        settle(srl, list, 12);
    }

    /** A row whose resource has no thumbnails still binds, with an empty thumbnail row. */
    @Test
    public void rowWithoutThumbnails() {
        // The activity's own request fails with this hash id, so it adds no served rows to the
        // list set below.
        MovieListActivity.movieListHashId = "nope";
        RecyclerView list = Robolectric.buildActivity(MovieListActivity.class).setup().get().findViewById(R.id.rvMovieList);
        ((MovieListAdapter) list.getAdapter()).setList(List.of(new Gson().fromJson("{\"name\":\"空\",\"thumbnailUrlList\":[]}", StkResourceBean.class)));
        // The bean parsed from JSON has only a name and an empty thumbnail list; it still binds
        // its title and a child list of 0 items.
        ItemMovieListBinding b = DataBindingUtil.getBinding(cell(list, 0));
        assertEquals("空", text(b.tvMovieListTitle));
        assertEquals(0, n(b.rvMovieListChild));
    }
}
