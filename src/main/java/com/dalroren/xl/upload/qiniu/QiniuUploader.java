package com.dalroren.xl.upload.qiniu;

import android.text.TextUtils;

import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.net.BlockingResult;
import com.dalroren.xl.net.response.QiniuTokenResult;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.upload.UploadCallback;
import com.dalroren.xl.upload.UploadEngine;
import com.dalroren.xl.upload.UploadRequest;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Uploads files with the Qiniu SDK (form upload) to the upload host, which is the host of the
 * app's server. Each upload first asks the server for an upload token. start() blocks until the
 * file is stored, while the SDK reports to the main thread, so it must run off the main thread.
 */
public class QiniuUploader implements UploadEngine {

    private static final long TOKEN_TIMEOUT_SECONDS = 60;

    private UploadManager uploadManager;

    @Override
    public void init() {
        // The SDK's statistics would be posted to the vendor's log host.
        Config.isRecord = false;
        Config.isUpload = false;
        URI base = URI.create(ServiceFactory.getBaseUrl());
        String host = base.getPort() > 0 ? base.getHost() + ":" + base.getPort() : base.getHost();
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps(false)
                // Every file goes up in one form request, the only kind the upload host takes.
                .putThreshhold(Integer.MAX_VALUE)
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public BlockingResult startUpload(final File file, final UploadRequest request, final UploadCallback callback) {
        return new BlockingResult(new BlockingResult.Task() {
            @Override
            public void run() throws Exception {
                upload(file, request, callback);
            }
        });
    }

    private void upload(File file, UploadRequest request, final UploadCallback callback) throws Exception {
        String token;
        try {
            token = fetchToken();
        } catch (Exception e) {
            callback.onError(e);
            throw e;
        }
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                callback.onProgress(percent);
            }
        }, null);
        final CountDownLatch done = new CountDownLatch(1);
        final ResponseInfo[] info = new ResponseInfo[1];
        final JSONObject[] response = new JSONObject[1];
        uploadManager.put(file, keyFor(file, request), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject result) {
                info[0] = responseInfo;
                response[0] = result;
                done.countDown();
            }
        }, options);
        done.await();
        if (info[0] == null || !info[0].isOK()) {
            IOException e = new IOException("upload failed: "
                    + (info[0] == null ? "" : info[0].statusCode + " " + info[0].error));
            callback.onError(e);
            throw e;
        }
        String key = response[0] == null ? null : response[0].optString("key", null);
        if (TextUtils.isEmpty(key)) {
            IOException e = new IOException("upload answered without a key");
            callback.onError(e);
            throw e;
        }
        callback.onSuccess(key);
    }

    /**
     * The name the file is stored under: its kind, a random id and the file's extension, e.g.
     * "image/0f8f…c1.jpg".
     */
    private static String keyFor(File file, UploadRequest request) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        String kind = request.kind == null ? "file" : request.kind.name();
        return kind + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
    }

    /**
     * Asks the server for an upload token and waits for the answer, which arrives on the main
     * thread.
     */
    private String fetchToken() throws Exception {
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] token = new String[1];
        final Throwable[] error = new Throwable[1];
        ServiceFactory.getInstance().create(MainApi.class).getQiniuToken()
                .enqueue(new ApiCallback<QiniuTokenResult>() {
                    @Override
                    public void onSuccess(QiniuTokenResult result) {
                        if (result != null && result.data != null) {
                            token[0] = result.data.QiniuToken;
                        }
                        latch.countDown();
                    }

                    @Override
                    public boolean onFail(int code, QiniuTokenResult result, Throwable e) {
                        error[0] = e;
                        latch.countDown();
                        return false;
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        if (!latch.await(TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new IOException("no answer for the upload token");
        }
        if (TextUtils.isEmpty(token[0])) {
            throw new IOException("no upload token", error[0]);
        }
        return token[0];
    }
}
