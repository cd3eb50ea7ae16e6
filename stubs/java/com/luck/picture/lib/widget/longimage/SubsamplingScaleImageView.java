// Stand-in for PictureSelector 2.x (com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView),
// a library no reachable registry serves. Only the members the app calls.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * Shows a possibly very large or long image, decoded at a reduced sample size. It starts fitted
 * inside the view; a double tap zooms to the view's width (or back), and a drag then pans.
 */
public class SubsamplingScaleImageView extends View {

    private static final int MAX_SIDE = 4096;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestures;
    private Bitmap bitmap;
    private boolean zoomed;
    private float panX;
    private float panY;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only double tap and drag are handled here, whereas the library view also takes pinch
        // zoom and flings.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return bitmap != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomed = !zoomed;
                panX = 0;
                panY = 0;
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                panX -= dx;
                panY -= dy;
                invalidate();
                return true;
            }
        });
    }

    /** Decodes the image, sampled down to fit a texture, and shows it fitted inside the view. */
    public final void setImage(ImageSource source) {
        // Decodes on the calling thread, whereas the library view loads its image in the
        // background.
        bitmap = decode(source.getUri());
        zoomed = false;
        panX = 0;
        panY = 0;
        invalidate();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            read(uri, bounds);
            int sample = 1;
            // Unlike the library view, which decodes tiles at full resolution as the user zooms
            // in, this stub decodes one whole bitmap, doubling the sample until both sides fit
            // MAX_SIDE: a 3000 by 20000 image gets sample 8, about 375 by 2500.
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return read(uri, options);
        } catch (Exception e) {
            return null;
        }
    }

    private Bitmap read(Uri uri, BitmapFactory.Options options) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float fitInside = Math.min(viewW / bitmap.getWidth(), viewH / bitmap.getHeight());
        float scale = zoomed ? viewW / bitmap.getWidth() : fitInside;
        float drawnW = bitmap.getWidth() * scale;
        float drawnH = bitmap.getHeight() * scale;
        // Centred where it fits; otherwise panned, but never past its edges.
        float slackX = Math.max(0, (drawnW - viewW) / 2);
        panX = Math.max(-slackX, Math.min(slackX, panX));
        panY = drawnH <= viewH ? 0 : Math.max(viewH - drawnH, Math.min(0, panY));
        float left = getPaddingLeft() + (viewW - drawnW) / 2 + panX;
        float top = getPaddingTop() + (drawnH <= viewH ? (viewH - drawnH) / 2 : panY);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
