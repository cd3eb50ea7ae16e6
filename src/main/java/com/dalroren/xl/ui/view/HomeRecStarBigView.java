/*
 * Card for one recommended user: it inflates its layout into itself, binds its child views and
 * fills them from a BaseUser in setData. Tapping the content area opens StarHomeActivity for the
 * stored user's id. Until setData has run the stored user is null, so taps do nothing. Binding
 * happens in initView, so the fields are ready before setData is first called.
 */
package com.dalroren.xl.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;

public class HomeRecStarBigView extends LinearLayout{

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.star)
    TextView mStar;
    @BindView(R.id.goStarInfo)
    TextView goStarInfo;
    @BindView(R.id.img)
    WebImageView mImg;
    @BindView(R.id.content)
    RelativeLayout content;
    private Context hostContext;
    /**
     * setData stores this and onClick reads it to choose the id to pass on.
     */
    private BaseUser user;

    public HomeRecStarBigView(Context context) {
        super(context);
        initView(context);
    }

    public HomeRecStarBigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRecStarBigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.hostContext = context;
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.item_rec_star_big, null);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    /**
     * The binding attaches HomeRecStarClickListener to the content view, and that listener calls
     * this method.
     */
    @OnClick(R.id.content)
    public void onClick() {
        if(user != null) {
            StarHomeActivity.intentTo(hostContext, user.id);
        }
    }

    public void setData(BaseUser user) {
        this.user = user;
        mName.setText(user.info.star_name);
        mImg.setImageUrl(user.info.getLogo());
        mHeight.setText(user.info.height);
        mWeight.setText(user.info.weight);
        mStar.setText(user.info.star);
        // A sex value of 1 picks the male icon, and any other value, including 0, picks the female
        // icon.
        Drawable d = getResources().getDrawable(user.info.sex == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        // setCompoundDrawables draws with the bounds already set, unlike the WithIntrinsicBounds
        // variant, so the icon is given a 16 dp square here.
        d.setBounds(0, 0, ContextUtil.dp2px(16f), ContextUtil.dp2px(16f));
        mName.setCompoundDrawables(null,null,d,null);
        mName.setCompoundDrawablePadding(ContextUtil.dp2px(6f));
    }
}
