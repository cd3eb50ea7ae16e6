/*
 * Upload options: a required UploadKind plus offset, length and retryCount, which default to 0.
 */
package com.dalroren.xl.upload;

public class UploadRequest {

    public int offset = 0;
    public int length = 0;
    public int retryCount = 0;
    public UploadKind kind;

    public UploadRequest(UploadKind kind) {
        this.kind = kind;
    }
}
