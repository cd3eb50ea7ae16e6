/*
 * A bottom-anchored dialog that shows a role's audition image. Construction inflates the layout
 * and binds the views with ButterKnife. It sizes the window to the configured screen width and
 * four fifths of the configured height, sliding in from the bottom. showAudition shows a copy
 * already in Fresco's cache in the zoomable SubsamplingScaleImageView. Otherwise it hands the URL
 * to the WebImageView with an AuditionImageListener. The back control only hides the dialog, so
 * the same instance can be shown again.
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
import com.dalroren.xl.model.MsgRoleModel;

import java.io.File;

public class AuditionDialog extends Dialog {
    @BindView(R.id.img)
    WebImageView mImg;
    @BindView(R.id.img2)
    SubsamplingScaleImageView mImg2;

    private Context context;

    public AuditionDialog(@NonNull Context context) {
        super(context, R.style.activity_dialog_style);
        initDialog(context);
    }

    protected void initDialog(Context context) {
        this.context = context;
        // Inflating with a null parent drops any layout params on the XML root, which is why the
        // window size is set explicitly below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_msg_audition, null);
        setContentView(root);
        // Binding needs the inflated root, so mImg and mImg2 stay null until this call.
        ButterKnife.bind(this, root);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = AppConfig.screenWidth2;
        // Multiplying before dividing keeps integer precision. For example, a height of 2000 gives
        // 2000*4/5 = 1600 pixels.
        lp.height = AppConfig.screenHeight2 * 4 / 5;
        lp.windowAnimations = R.style.DialogAnimationSlideBottom;
        lp.gravity = Gravity.BOTTOM;
        // Changes to lp take effect only once they are written back here.
        getWindow().setAttributes(lp);
    }

    @OnClick(R.id.back)
    public void onClick() {
        // hide only makes the window invisible; the dialog and its bound views remain usable for
        // another showAudition.
        hide();
    }

    public void showAudition(MsgRoleModel model) {
        // model must not be null. An empty or null audition URL returns before any view changes.
        if (TextUtils.isEmpty(model.audition)) return;
        // Show the cached file in the zoomable view, otherwise load it from the web
        File file = FrescoCacheUtil.getCachedFile(model.audition);
        // A null result or a path that no longer exists on disk both fall through to a network
        // load.
        if (file != null && file.exists()) {
            // The web view is hidden and the zoomable view shown, so only the cached copy is
            // visible.
            mImg.setVisibility(View.GONE);
            mImg2.setVisibility(View.VISIBLE);
            mImg2.setImage(ImageSource.uri(file.getPath()));
        } else {
            // The listener is given both this dialog and the model.
            mImg.loadImage(model.audition, new AuditionImageListener(this, model));
        }
    }
}
