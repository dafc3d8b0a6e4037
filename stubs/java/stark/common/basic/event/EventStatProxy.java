// Stand-in for the maker's ad/statistics service: a plain stand-in that only logs.
package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final String TAG = "EventStatProxy";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        Log.d(TAG, "statEvent1 " + (activity == null ? null : activity.getClass().getSimpleName()));
    }

    public void statEvent2(Activity activity) {
        Log.d(TAG, "statEvent2 " + (activity == null ? null : activity.getClass().getSimpleName()));
    }
}
