// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), a library no reachable
// registry serves. Only the members the app calls. It opens the system's picker and turns the
// picked content into LocalMedia with a real file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The pick last started, whose options shape its result. */
    static PictureSelectionModel pending;
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Starts the options of a pick of images, videos or audio (PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The items picked, from the picker's result: the ones chosen before (selectionMedia) followed
     * by the new picks, at most maxSelectNum of them (the oldest go first). Empty for no result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike the library, whose own gallery puts the chosen LocalMedia list in the result
        // Intent, this stub rebuilds the list from the static pending model's earlier picks and
        // the URIs that the system picker returns.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (model != null) {
            result.addAll(model.selected);
        }
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalMedia media = toLocalMedia(appContext, uri, model);
            if (media != null) {
                result.add(media);
            }
        }
        // The library's gallery stops the user at maxSelectNum, but the system picker allows any
        // count, so here the excess is dropped afterwards, oldest first: 7 earlier picks plus 4
        // new ones with a maximum of 9 keep the last 9.
        int max = model == null ? Integer.MAX_VALUE
                : (model.selectionMode == PictureSelectionModel.SINGLE ? 1 : model.maxSelectNum);
        while (result.size() > Math.max(max, 0)) {
            result.remove(0);
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Context context, Uri uri, PictureSelectionModel model) {
        String path = toPath(context, uri);
        if (path == null) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        String type = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
                : context.getContentResolver().getType(uri);
        media.setMimeType(type != null ? PictureMimeType.fromMimeType(type)
                : model != null ? model.mimeType : PictureMimeType.ofImage());
        readSize(media);
        return media;
    }

    /** A readable file for the picked content: its own file where it has one, else a copy. */
    private static String toPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException ignored) {
            // A provider without these columns: fall through to copying.
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            copy.delete();
            return null;
        }
        return copy.getPath();
    }

    private static void readSize(LocalMedia media) {
        if (media.getMimeType() == PictureMimeType.ofImage()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(media.getPath(), options);
            media.setWidth(Math.max(options.outWidth, 0));
            media.setHeight(Math.max(options.outHeight, 0));
        } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(media.getPath());
                String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                media.setWidth(w == null ? 0 : Integer.parseInt(w));
                media.setHeight(h == null ? 0 : Integer.parseInt(h));
            } catch (RuntimeException e) {
                // Not a readable video: its size stays unknown (0).
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        }
    }
}
