/*
 * Custom header that inflates its own layout into itself and shows a title and an intro line.
 * Every constructor goes through initView, which binds the two TextView fields before either
 * setter can be called.
 */
package com.dalroren.xl.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;

public class HomeHeaderView extends LinearLayout{

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.intro)
    TextView mIntro;
    private Context hostContext;

    public HomeHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public HomeHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated without a parent and then added as this view's only child.
     * ButterKnife searches contentView itself, so binding can happen before addView.
     */
    private void initView(Context context) {
        this.hostContext = context;
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.layout_home_header, null);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    public void setIntro(String intro) {
        mIntro.setText(intro);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
