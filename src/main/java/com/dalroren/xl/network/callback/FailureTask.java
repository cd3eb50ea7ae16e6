/*
 * Runs a transport failure on the callback executor. It shows a network-error toast for I/O
 * errors, then calls onFail with the code from toErrorCode, a null body and the throwable, and
 * finally calls onFinish.
 */
package com.dalroren.xl.network.callback;

import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.toast.ToastUtil;

class FailureTask implements Runnable {

    final ExecutorCallback wrapper;
    final Throwable error;

    FailureTask(ExecutorCallback wrapper, Throwable error) {
        this.wrapper = wrapper;
        this.error = error;
    }

    @Override
    public void run() {
        // With no callback nothing happens at all, not even the toast.
        if (wrapper.callback != null) {
            try {
                if (wrapper.owner.toErrorCode(error) == -1) {
                    ToastUtil.showToast(AppHolder.getApp().getString(R.string.hint_net_error));
                }
                wrapper.callback.onFail(wrapper.owner.toErrorCode(error), null, error);
                wrapper.callback.onFinish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
