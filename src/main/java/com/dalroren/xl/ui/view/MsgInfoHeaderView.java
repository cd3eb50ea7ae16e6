/*
 * Header view that inflates its layout into itself, binds its text and label views, and fills them
 * from a MsgModel in setData. The prdIntro, rules and casting views share one onClick, which picks
 * a method on an optional TabClickListener by view id. The listener can be set or replaced at any
 * time, and tab clicks made while it is null are ignored.
 */
package com.dalroren.xl.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.DateUtil;
import com.dalroren.xl.model.MsgModel;

public class MsgInfoHeaderView extends LinearLayout{

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.tag_tv)
    LabelsView mTagTv;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.num_role)
    TextView mNumRole;
    @BindView(R.id.num_sign)
    TextView mNumSign;
    /**
     * Optional: while this is null, tab clicks have no effect.
     */
    private TabClickListener tabClickListener;
    private Context hostContext;

    public MsgInfoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MsgInfoHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MsgInfoHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * LinearLayout has a four-argument constructor only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MsgInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.hostContext = context;
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.layout_msginfo_header, null);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    /**
     * The binding gives each of these three ids its own listener, and all three end up here. Any
     * other id falls through the switch with no effect.
     */
    @OnClick({R.id.prdIntro, R.id.rules, R.id.casting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prdIntro: {
                if(tabClickListener != null) {
                    tabClickListener.onClickPrdIntro();
                }
                break;
            }
            case R.id.rules: {
                if(tabClickListener != null) {
                    tabClickListener.onClickRules();
                }
                break;
            }
            case R.id.casting: {
                if(tabClickListener != null) {
                    tabClickListener.onClickCasting();
                }
                break;
            }
        }
    }

    public void setData(MsgModel msg) {
        mName.setText(msg.name);
        // MsgTagStyler colours each label by its position and returns the label string itself as
        // its text, so getTypes must yield Strings.
        mTagTv.setLabels(msg.getTypes(), new MsgTagStyler(this));
        mIntro.setText(msg.recommond_msg);
        mNumRole.setText(msg.roles_count);
        mNumSign.setText(msg.signs_count);
        // The text is a fixed prefix, the start date, a separator and the end date, with both
        // dates formatted by DateUtil as year-month-day.
        mTime.setText("竞演周期：" + DateUtil.formatDate(msg.start_time, "yyyy-MM-dd") + "至" + DateUtil.formatDate(msg.end_time, "yyyy-MM-dd"));
    }

    public void setTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * The host implements this to react to the three header tabs, with one method per tab.
     */
    public interface TabClickListener {
        void onClickPrdIntro();
        void onClickRules();
        void onClickCasting();
    }
}
