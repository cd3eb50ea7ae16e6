/*
 * Uploads a list of picked media files one after another and announces the outcome on the
 * EventBus. Each file goes through UploadManager with an UploadListener that fills in the URL
 * fields and tracks progress. After the loop, dispatchResult posts an UploadEndEvent with the URL
 * that matches the task's UploadType. Any exception stops the loop and posts an UploadFailEvent
 * instead.
 */
package com.dalroren.xl.thread.upload;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.upload.UploadKind;
import com.dalroren.xl.upload.UploadManager;
import com.dalroren.xl.upload.UploadRequest;

import java.io.File;
import java.util.List;

public class UploadTask implements Runnable {
    UploadType type;
    protected List<LocalMedia> medias;
    String imageUrl = "";
    String videoUrl = "";
    String audioUrl = "";
    int progress = 0;
    int percentPerFile = 0;
    int completedCount = 0;

    public UploadTask(List<LocalMedia> medias, UploadType type) {
        this.medias = medias;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            // Integer division gives 33 each for 3 files. An empty list throws ArithmeticException
            // here, which becomes an UploadFailEvent.
            percentPerFile = 100 / medias.size();
            for (LocalMedia media : medias) {
                uploadMedia(media);
                // Incremented after uploadMedia returns, so UploadListener adds the current file's
                // share on top of the files already finished.
                completedCount++;
            }
            dispatchResult();
        } catch (Exception e) {
            EventBusHelper.getInstance().post(new UploadFailEvent(type));
        }
    }

    protected void uploadMedia(LocalMedia media) throws Exception {
        UploadRequest uploadReq = new UploadRequest(UploadKind.image);
        // Video and audio mime types are detected; every other type is uploaded as an image.
        uploadReq = media.getMimeType() == PictureMimeType.ofVideo() ? new UploadRequest(UploadKind.video)
                : media.getMimeType() == PictureMimeType.ofAudio() ? new UploadRequest(UploadKind.audio)
                : new UploadRequest(UploadKind.image);
        uploadFile(new File(media.getPath()), uploadReq);
    }

    protected void uploadFile(File file, UploadRequest request) throws Exception {
        // A missing file throws here, and run turns that into an UploadFailEvent.
        if (file == null || !file.exists()) {
            throw new NullPointerException("file not found");
        }
        UploadListener listener = new UploadListener(this, request);
        UploadManager.getInstance()
                .upload(file, request, listener)
                .start();
    }

    private void dispatchResult() {
        // Video-type tasks report videoUrl and audio reports audioUrl. All other types report
        // imageUrl, which may hold several comma-joined URLs.
        switch (type){
            case video:
            case video_info:
            case video_work:
            case video_sign:
            case video_introduce:
            case star_video_introduce:
                EventBusHelper.getInstance().post(new UploadEndEvent(type, videoUrl));
                break;
            case audio:
                EventBusHelper.getInstance().post(new UploadEndEvent(type, audioUrl));
                break;
            default:
                EventBusHelper.getInstance().post(new UploadEndEvent(type, imageUrl));
                break;
        }
    }
}
