/*
 * Base for actions that hold their activity only through a weak reference, so the action does not
 * keep it from being collected.
 */
package com.dalroren.xl.share.wechat.action;

import android.app.Activity;

import java.lang.ref.WeakReference;

public abstract class ActivityAction {
    WeakReference<Activity> activityRef;

    public ActivityAction(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }
}
