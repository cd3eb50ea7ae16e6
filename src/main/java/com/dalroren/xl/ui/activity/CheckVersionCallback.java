/*
 * Handles SettingActivity's version check reply. Any status other than UPDATE_NO opens the update
 * dialog, while a null reply or UPDATE_NO shows an up-to-date toast. The loading dialog is hidden
 * when the request finishes.
 */
package com.dalroren.xl.ui.activity;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.VersionModel;
import com.dalroren.xl.model.customenum.UpdateType;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.toast.ToastUtil;

class CheckVersionCallback extends ResponseCallback<BaseDataResponse<VersionModel>> {
	private final SettingActivity activity;

	CheckVersionCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseDataResponse<VersionModel> resp) {
		if (resp != null && resp.resultMessage.status != UpdateType.UPDATE_NO) {
			activity.showUpdateDialog(resp.resultMessage);
		} else {
			ToastUtil.showToast("您已是最新版本");
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoadingProgress();
	}

	@Override
	public boolean onFail(int code, @Nullable BaseDataResponse<VersionModel> resp, @Nullable Throwable throwable) {
		return false;
	}
}
