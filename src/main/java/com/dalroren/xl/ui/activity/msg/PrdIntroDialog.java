/*
 * Bottom-anchored dialog that shows a project's introduction fields from a MsgModel. The
 * constructor inflates dialog_prd_intro, binds its TextViews and sizes the window; callers then
 * pass a model to bindModel, which copies each field into its view. The back view calls hide
 * rather than dismiss, so the same instance keeps its views and can be shown again with a new
 * model.
 */
package com.dalroren.xl.ui.activity.msg;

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
import com.dalroren.xl.model.MsgModel;

/**
 * 项目介绍
 */
public class PrdIntroDialog extends Dialog {
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.publisher)
    TextView mPublisher;
    @BindView(R.id.rec_msg)
    TextView mRecMsg;
    @BindView(R.id.set_num)
    TextView mSetNum;
    @BindView(R.id.set_duration)
    TextView mSetDuration;
    @BindView(R.id.plotInfo)
    TextView mPlotInfo;
    @BindView(R.id.main_actor)
    TextView mMainActor;
    @BindView(R.id.director)
    TextView mDirector;
    @BindView(R.id.producer)
    TextView mProducer;
    @BindView(R.id.shot_time)
    TextView mShotTime;
    @BindView(R.id.shot_cycle)
    TextView mShotCycle;
    @BindView(R.id.shot_loc)
    TextView mShotLoc;
    private Context context;

    public PrdIntroDialog(@NonNull Context context) {
        super(context, R.style.activity_dialog_style);
        init(context);
    }

    /**
     * Runs from the constructor. The layout is inflated with no parent and then bound, so the
     * fields exist before bindModel can be called.
     */
    protected void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prd_intro,null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is AppConfig.screenWidth2 and height is three quarters of screenHeight2 by integer
        // division; for example, a screenHeight2 of 1920 gives 1440.
        layoutParams.width = AppConfig.screenWidth2;
        layoutParams.height = AppConfig.screenHeight2 * 3 / 4;
        // The slide-from-bottom animation matches the BOTTOM gravity set next.
        layoutParams.windowAnimations = R.style.DialogAnimationSlideBottom;
        layoutParams.gravity = Gravity.BOTTOM;
        // setAttributes applies the edited params to the window.
        getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.back)
    public void onClick() {
        hide();
    }

    public void bindModel(MsgModel model) {
        // A null model returns early and leaves the text from any earlier model in the views.
        if (model == null) {
            return;
        }
        mName.setText(model.name);
        // The type shown comes from getType_txt rather than from a raw field.
        mType.setText(model.getType_txt());
        mPublisher.setText(model.publisher);
        mRecMsg.setText(model.recommond_msg);
        mSetNum.setText(model.set_num);
        mSetDuration.setText(model.set_duration);
        mPlotInfo.setText(model.plot_info);
        mMainActor.setText(model.main_acter);
        mDirector.setText(model.director);
        mProducer.setText(model.producer);
        mShotTime.setText(model.shot_time);
        mShotCycle.setText(model.shot_cycle);
        mShotLoc.setText(model.shot_location);
    }
}
