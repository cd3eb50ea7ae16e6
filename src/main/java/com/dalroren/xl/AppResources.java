package com.dalroren.xl;

/**
 * The styleable arrays that custom views pass to obtainStyledAttributes, from res/values/attrs.xml.
 * NHBanner: 0 indicator padding, 1 delay, 2 height, 3 indicator gravity, 4 height mode.
 * StatusBarHeightView: 0 mode.
 */
public class AppResources {

    public static final int[] NHBanner = R.styleable.NHBanner;
    public static final int NHBanner_indicator_padding = R.styleable.NHBanner_nh_indicator_padding;
    public static final int NHBanner_delay_time = R.styleable.NHBanner_nh_delay_time;
    public static final int NHBanner_expect_height = R.styleable.NHBanner_nh_expect_height;
    public static final int NHBanner_indicator_gravity = R.styleable.NHBanner_nh_indicator_gravity;
    public static final int NHBanner_height_mode = R.styleable.NHBanner_nh_height_mode;

    public static final int[] StatusBarHeightView = R.styleable.StatusBarHeightView;
    public static final int StatusBarHeightView_use_type = R.styleable.StatusBarHeightView_use_type;
}
