/*
 * Shows a dialog confirming a finished certification, with a title chosen by user type and one
 * button that dismisses it. Touching outside the dialog does not close it. Both constructors apply
 * the same dialog style and then call initView, which inflates the layout, binds the title and
 * button through ButterKnife, sizes and positions the window, and sets the title. The user type
 * must be set before initView runs, because the title is chosen there once and never updated.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.toast.ContextUtil;

public class AuthSuccessDialog extends Dialog {

    private Context context;
    /**
     * This field initializer runs before either constructor body, so the one-argument constructor
     * shows the Star (artist) title.
     */
    private UserType userType = UserType.Star;
    @BindView(R.id.title)
    TextView mTitle;

    public AuthSuccessDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);
        initView(context);
    }

    public AuthSuccessDialog(@NonNull Context context, UserType userType) {
        super(context, R.style.custom_dialog_style);
        // Assigned before initView so that the title reflects the type that was passed in.
        this.userType = userType;
        initView(context);
    }

    protected void initView(Context context) {
        this.context = context;
        //setup the dialog view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_auth_success, null);
        setContentView(view);
        // Binding must follow inflation, and mTitle stays null until this call, so the setText
        // below depends on this order.
        ButterKnife.bind(this, view);
        //setup the window parameters
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is screenWidth2 minus dp2px(110); with screenWidth2 at 1080 and dp2px(110)
        // returning 330, the dialog is 750 wide.
        layoutParams.width = AppConfig.screenWidth2 - ContextUtil.dp2px(110.0F);
        layoutParams.windowAnimations = R.style.DialogAnimationSlideBottom;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);

        // Only Agent gets the agent-certification text; Star, any other value, or null falls
        // through to the artist-certification text.
        mTitle.setText(userType == UserType.Agent
                ? "恭喜你完成经纪人认证"
                : "恭喜你完成艺人认证");
    }

    @OnClick({R.id.ok})
    public void onClick(View view) {
        // Only the ok button is wired, so any other id reaching this switch has no effect.
        switch (view.getId()) {
            case R.id.ok:
                dismiss();
                break;
        }
    }
}
