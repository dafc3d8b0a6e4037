// Stand-in for the maker's framework SharedPreferences helper: objects stored as Gson JSON, keyed by their Type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putObject(Context context, Object obj, Type type) {
        sp(context).edit().putString(type.toString(), GSON.toJson(obj, type)).apply();
    }

    /**
     * Returns null when nothing is stored under the type.
     */
    public static Object getObject(Context context, Type type) {
        String json = sp(context).getString(type.toString(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }
}
