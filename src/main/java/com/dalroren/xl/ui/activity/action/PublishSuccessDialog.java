/*
 * A centred dialog of fixed width, shown after publishing. Its back button only dismisses it, and
 * its goView button first opens StarHomeActivity for the user id from UserSession and then
 * dismisses it. initView runs from the constructor: it inflates the layout, binds the clicks
 * through ButterKnife and sizes the window.
 */
package com.dalroren.xl.ui.activity.action;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.api2.UserSession;

public class PublishSuccessDialog extends Dialog {

    private Context context;

    public PublishSuccessDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);
        initView(context);
    }

    /**
     * This runs inside the constructor, so an override sees a subclass whose own fields are not
     * set yet.
     */
    protected void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_publish_success, null);
        setContentView(view);
        // ButterKnife.bind finds PublishSuccessDialog_ViewBinding, which routes both buttons to
        // onClick.
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is screenWidth2 minus dp2px(110). For example, if screenWidth2 is 1080 and
        // dp2px returns 330, the dialog is 750 pixels wide.
        params.width = AppConfig.screenWidth2 - ContextUtil.dp2px(110.0F);
        params.windowAnimations = R.style.DialogAnimationSlideBottom;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Taps outside the dialog do not close it, so the user leaves through a button or the back
        // key.
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.back, R.id.goView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.goView:
                // The new screen is started before dismiss, so any dismiss listener on this dialog
                // runs after the navigation has been requested.
                StarHomeActivity.intentTo(getContext(), UserSession.getInstance().getUserId());
                dismiss();
                break;
        }
    }
}
