/*
 * Receives an upload's progress, its failure or its success key.
 */
package com.dalroren.xl.upload;

import androidx.annotation.Nullable;

public interface UploadCallback {

    void onProgress(double percent);

    void onError(@Nullable Exception e);

    void onSuccess(String key);
}
