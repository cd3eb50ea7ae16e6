/*
 * Reply handler for a logout request. On success it logs the user session out and finishes
 * SettingActivity. When the request finishes, success or not, the loading dialog is hidden.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class LogoutCallback extends ResponseCallback<BaseResponse> {
	private final SettingActivity activity;

	LogoutCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseResponse resp) {
		UserSession.logout();
		activity.finish();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoadingProgress();
	}

	@Override
	public boolean onFail(int code, @Nullable BaseResponse resp, @Nullable Throwable throwable) {
		return false;
	}
}
