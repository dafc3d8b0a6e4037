package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkApi;
import stubserver.ResourceServer;

/** Runs the resource-server stand-in for the tests and waits on the main looper. */
public final class AppTestSupport {
    private static ResourceServer server;

    private AppTestSupport() {
    }

    public static ResourceServer startServer() {
        if (server == null) {
            server = ResourceServer.start(0);
        }
        System.setProperty(StkApi.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Lets the main looper run (clock included) until the condition holds, 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, -1);
    }

    /** With a positive millis, runs the looper that long whatever the condition. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + (millis > 0 ? millis : 15000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                if (millis > 0) {
                    return;
                }
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The item view at adapter position i, scrolled into view first. */
    public static View cell(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** utilcode's toasts carry a custom view, so the text is read from its message view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
