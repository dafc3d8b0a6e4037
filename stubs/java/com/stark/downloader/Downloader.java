// Stand-in for the downloader library: fetches a URL over HttpURLConnection into a file, callbacks on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger sTaskIds = new AtomicInteger();
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private String mUrl;
    private boolean mSaveToPublic;
    private String mFileName;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        mSaveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    /**
     * Starts the download on a new thread.
     */
    public void start(ICallback callback) {
        int taskId = sTaskIds.incrementAndGet();
        sMain.post(() -> callback.onStart(taskId));
        new Thread(() -> run(callback), "Downloader-" + taskId).start();
    }

    private void run(ICallback callback) {
        File file = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                fail(callback, new FailCause("HTTP " + code + " for " + mUrl, null));
                return;
            }
            File dir = mSaveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : mContext.getExternalFilesDir(null);
            if (dir == null) dir = mContext.getFilesDir();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            String name = mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment();
            file = new File(dir, name != null ? name : System.currentTimeMillis() + "");
            long total = conn.getContentLengthLong();
            long written = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    written += n;
                    int percent = total > 0 ? (int) (written * 100 / total) : -1;
                    if (percent != lastPercent || total <= 0) {
                        lastPercent = percent;
                        long w = written;
                        sMain.post(() -> callback.onProgress(total, w, percent));
                    }
                }
            }
            Uri uri = Uri.fromFile(file);
            sMain.post(() -> callback.onComplete(uri));
        } catch (Exception e) {
            if (file != null) file.delete();
            fail(callback, new FailCause(String.valueOf(e.getMessage()), e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static void fail(ICallback callback, FailCause cause) {
        sMain.post(() -> callback.onFail(cause));
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long total, long writeBytes, int percent);

        void onComplete(@NonNull Uri fileUri);

        void onFail(FailCause cause);
    }
}
