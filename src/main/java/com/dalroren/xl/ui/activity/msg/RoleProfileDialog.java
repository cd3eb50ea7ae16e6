/*
 * Bottom-anchored dialog that shows a role's profile from a MsgRoleModel. The constructor inflates
 * activity_role_profile, binds the views and sizes the window to screenWidth2 wide and three
 * quarters of screenHeight2 tall. bindModel then fills the text fields, and tapping back hides the
 * dialog so the instance can be reused.
 */
package com.dalroren.xl.ui.activity.msg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.model.MsgRoleModel;

/**
 * 角色简介
 */
public class RoleProfileDialog extends Dialog {

    /**
     * This view is bound both as a field and as the click source for onClick.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.story)
    TextView mStory;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.age)
    TextView mAge;
    @BindView(R.id.nature)
    TextView mNature;
    @BindView(R.id.require)
    TextView mRequire;

    private Context context;

    public RoleProfileDialog(@NonNull Context context) {
        super(context, R.style.activity_dialog_style);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_role_profile,null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppConfig.screenWidth2;
        // Integer math: a screenHeight2 of 2000 gives a height of 1500 pixels.
        layoutParams.height = AppConfig.screenHeight2 * 3 / 4;
        layoutParams.windowAnimations = R.style.DialogAnimationSlideBottom;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.back)
    public void onClick() {
        hide();
    }

    public void bindModel(MsgRoleModel role) {
        // A null role returns early and leaves the views as they were.
        if (role == null) {
            return;
        }
        mName.setText(role.name);
        mStory.setText(role.story);
        // Only sex equal to 1 shows 男; every other value, including 0 or any unknown code, shows
        // 女.
        mSex.setText(role.sex == 1 ? "男" : "女");
        mAge.setText(role.age);
        mNature.setText(role.nature);
        mRequire.setText(role.role_require);
    }
}
