/*
 * Holds the activity weakly for WeChat share subclasses, which must check get() for null before
 * use.
 */
package com.dalroren.xl.thirdparty.share.wechat;

import com.dalroren.xl.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class WxShareBase {

    protected WeakReference<BaseActivity> activityRef;

    public WxShareBase(WeakReference<BaseActivity> activityRef) {
        this.activityRef = activityRef;
    }
}
