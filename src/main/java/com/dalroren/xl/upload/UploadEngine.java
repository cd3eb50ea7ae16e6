/*
 * Upload backend that UploadManager initialises once and then uses for every upload.
 */
package com.dalroren.xl.upload;

import com.dalroren.xl.net.BlockingResult;

import java.io.File;

public interface UploadEngine  {

    void init();

    BlockingResult startUpload(File file, UploadRequest request, UploadCallback callback);
}
