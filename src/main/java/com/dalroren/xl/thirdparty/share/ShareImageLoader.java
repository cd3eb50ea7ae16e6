/*
 * Downloads a share image into one fixed file under the app's external "share" directory and
 * reports the result to the listener through ShareImageCallback.
 */
package com.dalroren.xl.thirdparty.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalroren.xl.net.Downloader;

import java.io.File;

public class ShareImageLoader {

    /**
     * 加载图片
     */
    public static void loadShareImage(Context context, String url, final ShareImageListener listener) {
        String dirPath = context.getExternalFilesDir("share").getAbsolutePath();
        File file = new File(dirPath, "share_image.jpeg");
        // Each load reuses the same path, so any earlier image is deleted first and cannot be
        // mistaken for the new download.
        if (file.exists()) {
            file.delete();
        }
        Downloader.getInstance().download(url, file.getPath(), new ShareImageCallback(context, listener));
    }


    /*
     * 加载完成响应
     */
    public interface ShareImageListener {
        void onImageLoaded(Bitmap bitmap);

        void onFailure();
    }

}
