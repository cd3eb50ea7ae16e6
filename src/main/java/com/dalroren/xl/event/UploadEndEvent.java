/*
 * Carries an UploadType and a message to every registered onUploadEnd handler listed in
 * EventBusIndex, on the main thread.
 */
package com.dalroren.xl.event;

import com.dalroren.xl.thread.upload.UploadType;

/**
 * describe: 上传完成事件
 */

public class UploadEndEvent {

    public UploadType uploadResult;
    public String message;

    public UploadEndEvent(UploadType uploadResult, String message) {
        this.uploadResult = uploadResult;
        this.message = message;
    }
}
