// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), a library no reachable
// registry serves. Only the members the app calls.
package com.luck.picture.lib.entity;

/** One picked file: its path on this device, its kind (PictureMimeType) and its pixel size. */
public class LocalMedia {

    private String path;
    private int mimeType;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
