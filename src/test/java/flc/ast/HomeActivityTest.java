/*
 * Launches HomeActivity against the local ResourceServer and waits until the wallpaper page has 4
 * categories and 6 sections and the fourth category's image is drawn. It then renders the whole
 * window into target/home.png and checks that the movie and wallpaper tabs hide and show the
 * wallpaper list. startServer runs before the activity is built, so the base url property is
 * already set when the activity starts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gzsd.xszb.sdxb.R;

/** The start: the launcher against the stub server; also writes target/home.png of the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {

    @Test
    public void startShowsServedWallpaperPageAndTabsSwitchPages() throws Exception {
        AppTestSupport.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView classify = activity.findViewById(R.id.rvWallpaperClassify);
        RecyclerView wallpaperPage = activity.findViewById(R.id.rvWallpaper);
        // Adapter counts come first; they can be reached before any cell is laid out.
        AppTestSupport.waitFor(() -> classify.getAdapter().getItemCount() == 4 && wallpaperPage.getAdapter().getItemCount() == 6);
        assertTrue(wallpaperPage.isShown());
        // The child views of the fourth cell exist only after layout, and the drawable of its
        // first child, the image, is set only once its picture has loaded.
        AppTestSupport.waitFor(() -> classify.getChildCount() == 4
                && ((ImageView) ((ViewGroup) classify.getChildAt(3)).getChildAt(0)).getDrawable() != null);
        // The condition is never true and millis is positive, so the looper runs a full 2 s, then
        // returns without throwing.
        AppTestSupport.waitFor(() -> false, 2000);

        View root = activity.getWindow().getDecorView();
        // GraphicsMode NATIVE gives real pixels here, so the bitmap is the decor view's actual
        // drawing at 360x640 dp and xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "home.png");
        // Creates target when it is missing; the stream below would fail otherwise.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.findViewById(R.id.tvHomeMovie).performClick();
        // isShown is false once any ancestor is hidden, so this holds while the movie tab covers
        // the list.
        assertEquals(false, wallpaperPage.isShown());
        activity.findViewById(R.id.tvHomeWallpaper).performClick();
        assertTrue(wallpaperPage.isShown());
    }
}
