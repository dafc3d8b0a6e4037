// Stand-in for the maker's resource-server client (HTTP via okhttp, answers parsed with Gson).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public final class StkApi {
    public static final String BASE_URL_PROPERTY = "stk.api.base";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static void getTagResourceList(String hashId, int page, int size, @Nullable Map<String, String> extraParams, IReqRetCallback<List<StkResourceBean>> cb) {
        get("tag/resources", hashId, page, size, extraParams, new TypeToken<List<StkResourceBean>>() {}.getType(), cb);
    }

    public static void getChildTagList(String hashId, int page, int size, @Nullable Map<String, String> extraParams, IReqRetCallback<List<StkTagBean>> cb) {
        get("tag/children", hashId, page, size, extraParams, new TypeToken<List<StkTagBean>>() {}.getType(), cb);
    }

    public static void getChildTagResourceList(String hashId, int page, int size, @Nullable Map<String, String> extraParams, IReqRetCallback<List<StkChildResourceBean>> cb) {
        get("tag/childResources", hashId, page, size, extraParams, new TypeToken<List<StkChildResourceBean>>() {}.getType(), cb);
    }

    private static <T> void get(String path, String hashId, int page, int size, Map<String, String> extra, Type type, IReqRetCallback<T> cb) {
        HttpUrl.Builder url;
        try {
            url = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8642/")).resolve(path).newBuilder();
        } catch (RuntimeException e) {
            post(cb, false, message(e), null);
            return;
        }
        url.addQueryParameter("hashId", hashId).addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("size", String.valueOf(size));
        if (extra != null) {
            for (Map.Entry<String, String> e : extra.entrySet()) url.addQueryParameter(e.getKey(), e.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                post(cb, false, message(e), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    boolean ok = o.get("code").getAsInt() == 0;
                    post(cb, ok, o.get("msg").getAsString(), ok ? GSON.<T>fromJson(o.get("data"), type) : null);
                } catch (Exception e) {
                    post(cb, false, response.isSuccessful() ? message(e) : "HTTP " + response.code(), null);
                }
            }
        });
    }

    private static String message(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static <T> void post(IReqRetCallback<T> cb, boolean ok, String msg, T data) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onResult(ok, msg, data));
    }
}
