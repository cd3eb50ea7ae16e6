/*
 * Reply handler for a logout request. On success it clears the local user session and closes
 * SettingActivity. In either outcome it hides the loading dialog when the request finishes.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.net.model.BaseResponse;

class LogoutAckCallback extends ResponseCallback<BaseResponse> {
	private final SettingActivity activity;

	LogoutAckCallback(SettingActivity activity) {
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
