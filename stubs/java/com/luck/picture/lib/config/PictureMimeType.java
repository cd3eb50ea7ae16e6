// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), a library no
// reachable registry serves. Only the members the app calls.
package com.luck.picture.lib.config;

/** The kinds of media the selector offers, as the int codes LocalMedia carries. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The MIME type filter for the system picker, e.g. "image/*". */
    public static String toFilter(int mimeType) {
        if (mimeType == ofVideo()) {
            return "video/*";
        }
        if (mimeType == ofAudio()) {
            return "audio/*";
        }
        return "image/*";
    }

    /** The kind of a MIME type such as "video/mp4"; anything not video or audio is an image. */
    public static int fromMimeType(String type) {
        if (type != null && type.startsWith("video")) {
            return ofVideo();
        }
        if (type != null && type.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }
}
