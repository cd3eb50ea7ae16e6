package com.dalroren.xl.core.download.callback;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Result of a Downloader.download, called on the main thread.
 */
public abstract class DownloadListener {

    public abstract void onSuccess(File file);

    /**
     * errCode is the HTTP status of a failed response, or -1 when no response came.
     */
    public abstract boolean onFail(int errCode, @Nullable File file, @Nullable Throwable e);
}
