package com.dalroren.xl.ui.activity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalroren.xl.toast.ToastUtil;

class BaseActivityPermissionCallback implements OnPermissionCallback {
  final BaseActivity activity;

  BaseActivityPermissionCallback(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * On permanent denial, shows a toast and passes the denied list to XXPermissions.startPermissionActivity. Otherwise it only
   * shows a failure toast.
   */
  @Override
  public void onDenied(List<String> permissions, boolean forever) {
    if (forever) {
      ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
      XXPermissions.startPermissionActivity(activity, permissions);
    } else {
      ToastUtil.showToast("获取权限失败");
    }
  }

  /**
   * Shows one toast when everything is granted and another when only some are.
   */
  @Override
  public void onGranted(List<String> permissions, boolean allGranted) {
    if (allGranted) {
      ToastUtil.showToast("权限已开启");
    } else {
      ToastUtil.showToast("部分权限未正常授予，请先开启权限");
    }
  }
}
