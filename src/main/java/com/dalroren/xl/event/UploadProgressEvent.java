/*
 * Carries an UploadType and an integer progress to the three onUploadProcess handlers registered
 * in EventBusIndex.
 */
package com.dalroren.xl.event;

import com.dalroren.xl.thread.upload.UploadType;

/**
 * describe: 上传进度事件
 */
public class UploadProgressEvent {

    public UploadType uploadResult;
    public int progress;


    public UploadProgressEvent(UploadType uploadResult, int progress) {
        this.uploadResult = uploadResult;
        this.progress = progress;
    }
}
