// Stand-in for PictureSelector 2.x (com.luck.picture.lib.widget.longimage.ImageSource), a library no
// reachable registry serves. Only the members the app calls.
package com.luck.picture.lib.widget.longimage;

import android.net.Uri;

/** Where SubsamplingScaleImageView reads its image from. */
public final class ImageSource {

    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /** A file path or a URI string; a bare path is taken as a file. */
    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            return new ImageSource(Uri.fromFile(new java.io.File(uri)));
        }
        return new ImageSource(Uri.parse(uri));
    }

    Uri getUri() {
        return uri;
    }
}
