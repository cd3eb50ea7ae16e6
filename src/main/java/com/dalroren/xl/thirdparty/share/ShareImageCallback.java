/*
 * Turns a finished share-image download into a Bitmap for a ShareImageListener: the file is
 * compressed via BitmapFileUtils and then decoded, while a download failure is forwarded as
 * onFailure.
 */
package com.dalroren.xl.thirdparty.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.dalroren.xl.core.download.callback.DownloadListener;
import com.dalroren.xl.core.util.BitmapFileUtils;

import java.io.File;

final class ShareImageCallback extends DownloadListener {

    final Context context;
    final ShareImageLoader.ShareImageListener listener;

    ShareImageCallback(Context context, ShareImageLoader.ShareImageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(File file) {
        // Stays null when the file is null or compressing or decoding throws, so onImageLoaded may
        // receive null even on success.
        Bitmap bitmap = null;
        if (file != null) {
            try {
                // Compression is requested with 120 and 120, and the bitmap is decoded from the
                // compressed copy, not the downloaded file.
                File compressFile = BitmapFileUtils.compressImage(context, file, 120, 120);
                bitmap = BitmapFactory.decodeFile(compressFile.getPath());
            } catch (Exception e) {
                // a failed decode is reported as a null bitmap
            }
        }
        listener.onImageLoaded(bitmap);
    }

    @Override
    public boolean onFail(int errCode, @Nullable File file, @Nullable Throwable e) {
        listener.onFailure();
        return false;
    }
}
