/*
 * Bottom-anchored dialog that shows a project's rule image taken from MsgModel.rule. showRule
 * first asks FrescoCacheUtil for a cached file. If one exists, the dialog hides mImg and shows
 * that file in the SubsamplingScaleImageView mImg2; otherwise mImg loads the rule string with a
 * RuleImageLoader that holds this dialog and the model. The back view hides the dialog.
 */
package com.dalroren.xl.ui.activity.msg;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.model.MsgModel;

import java.io.File;

/**
 * 项目规则
 */
public class RuleDialog extends Dialog {
    @BindView(R.id.img)
    WebImageView mImg;
    @BindView(R.id.img2)
    SubsamplingScaleImageView mImg2;

    private Context context;

    public RuleDialog(@NonNull Context context) {
        super(context, R.style.activity_dialog_style);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_msg_rule,null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppConfig.screenWidth2;
        // This dialog is taller than the other two, at four fifths of screenHeight2; for example,
        // 1920 gives 1536.
        layoutParams.height = AppConfig.screenHeight2 * 4 / 5;
        layoutParams.windowAnimations = R.style.DialogAnimationSlideBottom;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.back)
    public void onClick() {
        hide();
    }

    public void showRule(MsgModel model) {
        // A null or empty rule returns early and leaves both image views as they were.
        if (TextUtils.isEmpty(model.rule)) {
            return;
        }
        // Looks up a local file for the rule key in the image cache. A null result or a missing
        // file means the image is not available locally.
        File file = FrescoCacheUtil.getCachedFile(model.rule);
        if (file != null && file.exists()) {
            // Switches to the subsampling view and loads it from the cached file path, not from
            // the network.
            mImg.setVisibility(View.GONE);
            mImg2.setVisibility(View.VISIBLE);
            mImg2.setImage(ImageSource.uri(file.getPath()));
        } else {
            // This branch leaves view visibility unchanged; what happens once loading finishes is
            // up to RuleImageLoader.
            mImg.loadImage(model.rule, new RuleImageLoader(this, model));
        }
    }
}
