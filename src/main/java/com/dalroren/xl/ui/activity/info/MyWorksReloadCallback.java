/*
 * Runs after MyWorksActivity.submitWork's delete request and refreshes the works list. It takes
 * the same two paths as onActivityResult, then hides the progress that submitWork showed.
 */
package com.dalroren.xl.ui.activity.info;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.model.BaseResponse;

class MyWorksReloadCallback extends ResponseCallback<BaseResponse> {
    final MyWorksActivity activity;

    MyWorksReloadCallback(MyWorksActivity myWorksActivity) {
        activity = myWorksActivity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // An empty starId refreshes the session user with the activity passed in; otherwise
        // loadWorks fetches the star info again, which shows its own progress.
        if (TextUtils.isEmpty(activity.starId)) {
            UserSession.getInstance().refreshUser(activity);
        } else {
            activity.loadWorks();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoadingProgress();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseResponse response, @Nullable Throwable e) {
        return false;
    }
}
