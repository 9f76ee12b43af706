/*
 * Streams one HTTP GET into a file under the app's private files folder, using a single shared
 * OkHttp client whose calls run on OkHttp's own threads. Every listener call is posted to the main
 * looper, so listeners may touch views. A download reports zero or more progress steps, then
 * success, or it reports failure.
 */
package com.wellebex.lib_base_tools.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder of the app's files; the listener hears of it on the main thread.
 */
public class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloadFailed(Exception e);

        void onDownloading(int progress, long total, long current);
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    /** The folder of that name in the app's files (created when missing). */
    public String isExistUniqueDir(Context context, String dirName) {
        File dir = new File(context.getFilesDir(), dirName);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Saves url as fileName (with the url's extension) in the folder dirName. */
    public void downloadFile(Context context, String url, String fileName, String dirName, OnDownloadListener listener) {
        // Drops any query or fragment before looking for the extension, e.g. "a/b/app.apk?t=1"
        // becomes "a/b/app.apk".
        String path = url.split("[?#]", 2)[0];
        // A dot counts as the extension only if it comes after the last slash: "a/b/app.apk" gives
        // ".apk", while "host.com/file" gives "".
        String suffix = path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : "";
        // An existing file of that name is overwritten, since FileOutputStream truncates by
        // default.
        File file = new File(isExistUniqueDir(context, dirName), fileName + suffix);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply never reaches the try below, so it is closed here and reported
                // as an IOException carrying the status code.
                if (!response.isSuccessful()) {
                    final int code = response.code();
                    response.close();
                    main.post(() -> listener.onDownloadFailed(new IOException("HTTP " + code)));
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the size is unknown; progress is then reported as 0
                    // while current keeps growing.
                    long total = response.body().contentLength(), current = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        current += len;
                        // The lambda needs a final copy; each chunk read posts one progress call,
                        // e.g. 4096 of 8192 bytes gives 50.
                        final long done = current;
                        main.post(() -> listener.onDownloading(total > 0 ? (int) (done * 100 / total) : 0, total, done));
                    }
                    main.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    main.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }
}
