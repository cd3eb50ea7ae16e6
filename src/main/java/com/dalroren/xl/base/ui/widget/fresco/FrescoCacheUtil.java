package com.dalroren.xl.base.ui.widget.fresco;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;

/**
 * Fresco's disk cache and the options WebImageView.loadImage takes.
 */
public class FrescoCacheUtil {

    /**
     * How the decoded image is sized. NONE decodes it at its own size.
     */
    public enum ScaleMode {
        NONE
    }

    /**
     * The shape the image is drawn in.
     */
    public enum ImageShape {
        NONE,
        CIRCLE
    }

    /**
     * The file Fresco's disk cache holds for the url, or null when the url has not been cached.
     */
    public static File getCachedFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        CacheKey key = DefaultCacheKeyFactory.getInstance()
                .getEncodedCacheKey(ImageRequest.fromUri(Uri.parse(url)), null);
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        BinaryResource resource = factory.getMainFileCache().getResource(key);
        if (resource == null) {
            resource = factory.getSmallImageFileCache().getResource(key);
        }
        if (resource instanceof FileBinaryResource) {
            return ((FileBinaryResource) resource).getFile();
        }
        return null;
    }
}
