package com.dalroren.xl.base.ui.widget.imageview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * A Fresco drawee that loads network images by url.
 */
public class WebImageView extends SimpleDraweeView {

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or empty url clears the image.
     */
    public void setImageUrl(String url) {
        setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public void loadImage(String url, ControllerListener<? super ImageInfo> listener) {
        loadImage(url, 0, listener);
    }

    /**
     * placeholderRes 0 or less keeps the current placeholder.
     */
    public void loadImage(String url, int placeholderRes, ControllerListener<? super ImageInfo> listener) {
        loadImage(url, placeholderRes, null, FrescoCacheUtil.ScaleMode.NONE, FrescoCacheUtil.ImageShape.NONE,
                listener, null, true);
    }

    /**
     * @param scaleType     how the image is fitted to the view; null keeps the hierarchy's
     * @param scaleMode     how the image is decoded (NONE: at its own size)
     * @param shape         CIRCLE draws the image in a circle
     * @param postprocessor applied to the decoded bitmap; may be null
     * @param autoPlay      whether animated images start by themselves
     */
    public void loadImage(String url, int placeholderRes, ScalingUtils.ScaleType scaleType,
                          FrescoCacheUtil.ScaleMode scaleMode, FrescoCacheUtil.ImageShape shape,
                          ControllerListener<? super ImageInfo> listener, Postprocessor postprocessor,
                          boolean autoPlay) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (placeholderRes > 0) {
            hierarchy.setPlaceholderImage(placeholderRes);
        }
        if (scaleType != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
        hierarchy.setRoundingParams(shape == FrescoCacheUtil.ImageShape.CIRCLE ? RoundingParams.asCircle() : null);
        ImageRequest request = null;
        if (!TextUtils.isEmpty(url)) {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(postprocessor)
                    .build();
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(listener)
                .setAutoPlayAnimations(autoPlay)
                .setOldController(getController())
                .build();
        setController(controller);
    }
}
