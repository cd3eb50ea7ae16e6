/*
 * Carries only an UploadType, in a field named error, to registered onUploadFail handlers.
 */
package com.dalroren.xl.event;

import com.dalroren.xl.thread.upload.UploadType;

/**
 * describe: 上传失败事件
 */

public class UploadFailEvent {

    public UploadType error;

    public UploadFailEvent(UploadType error) {
        this.error = error;
    }
}
