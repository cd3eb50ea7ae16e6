/*
 * Receives callbacks for one file of an UploadTask and writes results straight into that task's
 * package-private fields. For single-file tasks, progress is posted as an event; otherwise it is
 * folded into the task's overall percentage.
 */
package com.dalroren.xl.thread.upload;

import android.text.TextUtils;

import com.dalroren.xl.network.ServiceFactory;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dalroren.xl.event.UploadProgressEvent;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.upload.UploadCallback;
import com.dalroren.xl.upload.UploadRequest;

class UploadListener implements UploadCallback {
    final UploadTask task;
    final UploadRequest request;

    UploadListener(UploadTask task, UploadRequest request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public void onError(@Nullable Exception e) {
        if (e != null) {
            Log.e("upload", "onFail::" + e.getMessage());
        }
    }

    @Override
    public void onSuccess(String result) {
        // Each uploaded file's result is turned into a URL under the server's address, which serves it.
        String url = ServiceFactory.getBaseUrl() + result;

        switch (request.kind) {
            case image:
                // Images accumulate as a comma-separated list, for example "base+r1,base+r2" after
                // two uploads.
                if (TextUtils.isEmpty(task.imageUrl)) {
                    task.imageUrl = url;
                } else {
                    task.imageUrl += "," + url;
                }
                break;
            case audio:
                task.audioUrl = url;
                break;
            case video:
                task.videoUrl = url;
                // A video also fills imageUrl and replaces any image URLs collected before it.
                task.imageUrl = url;
                break;
        }
    }

    @Override
    public void onProgress(double percent) {
        // With one file the 0..1 fraction is posted directly, so 0.42 becomes 42.
        if (task.medias.size()==1) {
            EventBusHelper.getInstance().post(new UploadProgressEvent(task.type, (int)(percent*100)));
            Log.e("upload", "process1::" + percent);
        } else {
            // With three files percentPerFile is 33, so half of the second file gives 1*33 +
            // 0.5*33 = 49.5, stored as 49; this value is only stored, not posted.
            task.progress = (int) ((double) task.completedCount * task.percentPerFile + percent * task.percentPerFile);
            Log.e("upload", "process::" + task.progress);
        }
    }

}
