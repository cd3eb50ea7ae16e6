// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel), a library no reachable
// registry serves. Only the members the app calls. Instead of the library's own gallery screen it
// opens the system's picker (ACTION_GET_CONTENT) for the chosen kind of media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** The options of one pick; forResult starts it. */
public class PictureSelectionModel {

    /** selectionMode value for picking one item. */
    static final int SINGLE = 1;

    private final Activity activity;
    final int mimeType;
    int maxSelectNum = 9;
    int minSelectNum = 0;
    int selectionMode = 2;
    int imageSpanCount = 4;
    boolean camera = true;
    boolean previewVideo = true;
    final List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** Whether the picker may offer taking a new photo; the system picker decides how. */
    public PictureSelectionModel isCamera(boolean enable) {
        this.camera = enable;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        this.minSelectNum = min;
        return this;
    }

    /** Columns of the library's grid; the system picker lays out its own. */
    public PictureSelectionModel imageSpanCount(int count) {
        this.imageSpanCount = count;
        return this;
    }

    /** 1: one item; 2: several, up to maxSelectNum. */
    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /** Whether a video can be previewed before it is picked; the system picker decides how. */
    public PictureSelectionModel previewVideo(boolean enable) {
        this.previewVideo = enable;
        return this;
    }

    /** Items already chosen: they stay chosen, with the new picks after them. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selected.clear();
        if (media != null) {
            for (LocalMedia item : media) {
                if (item.getPath() != null && item.getMimeType() == mimeType) {
                    selected.add(item);
                }
            }
        }
        return this;
    }

    /** Opens the system picker; the result comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureMimeType.toFilter(mimeType));
        if (selectionMode != SINGLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.pending = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
