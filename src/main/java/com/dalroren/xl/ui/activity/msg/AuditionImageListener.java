/*
 * Swaps the audition dialog's placeholder image for a second view once Fresco reports a final
 * image for a role's audition picture. On success it hides mImg, shows mImg2 and gives mImg2 the
 * locally cached file for model.audition, reaching straight into the dialog's package-visible
 * fields.
 */
package com.dalroren.xl.ui.activity.msg;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.dalroren.xl.model.MsgRoleModel;

import java.io.File;

/**
 * 试戏图片加载监听
 */

class AuditionImageListener extends BaseControllerListener<ImageInfo> {
    final AuditionDialog dialog;
    final MsgRoleModel model;

    AuditionImageListener(AuditionDialog dialog, MsgRoleModel model) {
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        // A null ImageInfo leaves mImg showing and mImg2 untouched.
        if (imageInfo == null) return;
        dialog.mImg.setVisibility(View.GONE);
        dialog.mImg2.setVisibility(View.VISIBLE);
        // If the cache has no file for model.audition, mImg2 stays visible with no image set.
        File file = FrescoCacheUtil.getCachedFile(model.audition);
        if(file != null && file.exists()){
            dialog.mImg2.setImage(ImageSource.uri(file.getPath()));
        }
    }
}
