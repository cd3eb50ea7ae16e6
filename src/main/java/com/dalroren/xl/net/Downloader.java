/*
 * Downloads into a file through one shared OkHttpClient. download builds the request and enqueues
 * it. OkHttp's background thread then streams the response body into the file, and each outcome is
 * handed to mainHandler, so the listener runs on the main thread. Failures report -1 when no
 * usable response arrived, and the HTTP status otherwise.
 */
package com.dalroren.xl.net;

import android.os.Handler;
import android.os.Looper;

import com.dalroren.xl.core.download.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp. The listener is called on the main thread.
 */
public class Downloader {

    private static Downloader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Downloader() {
    }

    /**
     * Synchronized so that simultaneous first calls still create only one instance, and therefore
     * only one client.
     */
    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void download(String url, String path, final DownloadListener listener) {
        final File file = new File(path);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A null or malformed url never reaches the network.
            postFail(listener, -1, file, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFail(listener, -1, file, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, and with it the connection, on the early
                // return as well as after copying.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // The file is passed to the listener even though nothing was written to
                        // it.
                        postFail(listener, response.code(), file, null);
                        return;
                    }
                    File dir = file.getParentFile();
                    // Without the folder, FileOutputStream throws FileNotFoundException, which is
                    // an IOException and lands in the catch below.
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // Opening the output replaces any existing file at the path. The body is
                    // copied in 8 KB chunks, so it is never held whole in memory.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    // Posted only after the inner try has closed both streams, so the file is
                    // complete on disk when onSuccess runs.
                    mainHandler.post(() -> listener.onSuccess(file));
                } catch (IOException e) {
                    // A partly written file is not handed on.
                    file.delete();
                    postFail(listener, -1, file, e);
                }
            }
        });
    }

    /**
     * The call is always posted rather than made directly, so even the bad-url failure reaches the
     * listener later, on the main thread, and never inside download().
     */
    private void postFail(final DownloadListener listener, final int code, final File file, final Throwable e) {
        mainHandler.post(() -> listener.onFail(code, file, e));
    }
}
