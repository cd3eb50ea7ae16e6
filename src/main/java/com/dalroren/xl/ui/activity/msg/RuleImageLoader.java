package com.dalroren.xl.ui.activity.msg;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.dalroren.xl.model.MsgModel;

import java.io.File;

/**
 * Switches RuleDialog from mImg to mImg2 after loading, showing the rule image from its cached
 * file.
 */
class RuleImageLoader extends BaseControllerListener<ImageInfo> {
    final RuleDialog dialog;
    final MsgModel model;

    RuleImageLoader(RuleDialog ruleDialog, MsgModel msgModel) {
        dialog = ruleDialog;
        model = msgModel;
    }

    // Once the image has loaded, show it from the cached file in the second image view
    @Override
    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
        super.onFinalImageSet(id, info, animatable);
        // With null image info, both views keep their current visibility.
        if (info == null) {
            return;
        }
        File file = FrescoCacheUtil.getCachedFile(model.rule);
        // If the cache has no file, mImg keeps showing the loaded image.
        if (file != null && file.exists()) {
            dialog.mImg.setVisibility(View.GONE);
            dialog.mImg2.setVisibility(View.VISIBLE);
            dialog.mImg2.setImage(com.luck.picture.lib.widget.longimage.ImageSource.uri(file.getPath()));
        }
    }
}
