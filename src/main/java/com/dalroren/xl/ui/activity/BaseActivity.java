/*
 * Common base for the app's screens. It applies the locale on creation, and each time a layout
 * resource is set it styles the status bar and installs an accessibility delegate. It pairs Umeng
 * analytics calls with resume and pause, and adds slide or fade transitions to activity starts and
 * finishes. It also offers helpers for one reusable loading dialog, an overlay empty view,
 * hide/show fragment switching and camera plus storage permission requests, and it routes the
 * dialog work to the main thread.
 */
package com.dalroren.xl.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.hjq.permissions.XXPermissions;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.toast.LocaleUtil;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.login.LaunchActivity;
import com.dalroren.xl.ui.widget.ProgressDialog;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity {
    /**
     * Main-looper handler shared by all activities. runOnUi posts to it, so the runnable always
     * runs later on the main thread, even when called from that thread.
     */
    public static Handler sHandler;

    private View noNetView;
    /**
     * When true, setContentView leaves the status bar alone; call markCustomStatusBar before
     * setContentView for it to take effect.
     */
    protected boolean customStatusBar = false;
    protected ProgressDialog loadingDialog;
    protected View emptyView;
    /**
     * Fragment last made visible by changeFragment; it is hidden on the next switch.
     */
    protected Fragment currentFragment;
    protected boolean transitionDisabled = false;

    static {
        sHandler = new Handler(Looper.getMainLooper());
    }

    private void setupAccessibilityDelegate() {
        // Uses the content frame rather than the whole window, so the delegate covers only the
        // activity's own layout.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        decorView.setAccessibilityDelegate(new BaseActivityAccessibilityDelegate(this));
    }

    public static void runOnUi(Runnable paramRunnable) {
        sHandler.post(paramRunnable);
    }

    public void ShowPermissionDeniedToast() {
        ToastUtil.showLongToast(R.string.permission_error_unable_to_use_feature);
    }

    protected void markCustomStatusBar() {
        customStatusBar = true;
    }

    public void changeFragment(int res, Fragment fragment) {
        if (isFinishing()) {return;}
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // A fragment is added, and pushed on the back stack, only the first time it is seen. Later
        // switches only show it again, so its view stays alive while hidden.
        if (!fragment.isAdded()) {
            ft.add(res, fragment);
            ft.addToBackStack(null);
        } else {
            ft.show(fragment);
        }
        currentFragment = fragment;
        // Allowing state loss lets a switch happen after onSaveInstanceState without throwing, but
        // the change may then not be restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish so the transition override applies to the finish just
        // requested.
        transitonFinish();
    }

    public void hideEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    public void hideLoadingProgress() {
        runOnUiThread(new DismissProgressRunnable(this));
    }

    public void hideNoNetView() {
        if (noNetView != null)
            noNetView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 is handled. It rechecks camera and manage-storage access and
        // shows one toast when both are granted and a different one otherwise.
        if (requestCode == 1024) {
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")
                    && XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                ToastUtil.showToast("权限已开启");
            } else {
                ToastUtil.showToast("获取权限失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity directly, so entries pushed by changeFragment are not
        // popped by the Back key.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleUtil.applyLocale(BaseActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissal is requested on every pause, so a loading dialog does not stay up after the
        // activity leaves the foreground.
        hideLoadingProgress();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Default styling: from API 23, where the light-status-bar flag exists, the bar is made
        // transparent with dark icons; older versions get a white bar.
        if (!customStatusBar) {
            if (Build.VERSION.SDK_INT >= 23) {
                ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.transparent));
            } else {
                StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.white));
            }

        }
        // The delegate is reinstalled after every layout resource is set; the View overload of
        // setContentView is not overridden and skips this.
        setupAccessibilityDelegate();
    }

    public void showEmptyView(int icon, int res) {
        // The empty view is inflated, and its text and icon set, only on the first call. Later
        // calls just make it visible again and ignore new icon and res values. A value of 0 leaves
        // that text or icon unset.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            TextView textView = emptyView.findViewById(R.id.empty_view);
            if (res > 0) {
                textView.setText(res);
            }
            if (icon > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(icon), null, null);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addContentView(emptyView, params);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingProgress(String message) {
        showLoadingProgress(message, true, null);
    }

    public void showNoNetView() {
        showNoNetView(R.dimen.base_no_internet);
    }

    public void showNoNetView(int internet) {
    }

    public void showLoadingProgress(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }

        // runOnUiThread runs inline on the main thread and posts otherwise, so this method can be
        // called from background callbacks.
        runOnUiThread(() -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            // Only one dialog is shown at a time; a request made while it is showing is ignored.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }

            // The dialog is built once with the first message; later calls reuse it without
            // passing their message.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(BaseActivity.this, message);
            }
            loadingDialog.setCancelable(cancelable);
            if (cancelListener != null) {
                loadingDialog.setOnCancelListener(cancelListener);
            }
            // Exceptions from show are printed and otherwise ignored, so a failed show does not
            // crash the screen.
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showLoadingProgress() {
        showLoadingProgress("");
    }

    public void showLoadingProgress(boolean cancelable) {
        showLoadingProgress(getString(R.string.loading), cancelable, new BaseActivityCancelListener(this));
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        transitonStart();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        transitonStart();
    }

    public void transitonFinish() {
        // LaunchActivity and HomeActivity close with a fade; every other screen closes with the
        // slide pair.
        if (!(this instanceof LaunchActivity) && !(this instanceof HomeActivity)) {
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public void transitonStart() {
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
    }

    protected boolean requestCameraAndStoragePermissions() {
        // Returns true at once when camera and manage-storage access are both granted. Otherwise
        // it starts an XXPermissions request and returns false, and the outcome arrives later at
        // BaseActivityPermissionCallback.
        if ((XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE"))) {
            return true;
        }

        XXPermissions permissionObj = XXPermissions.with(this);
        permissionObj.permission("android.permission.CAMERA");
        permissionObj.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissionObj.request(new BaseActivityPermissionCallback(this));
        return false;
    }
}
