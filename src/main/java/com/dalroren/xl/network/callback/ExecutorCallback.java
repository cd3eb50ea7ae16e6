/*
 * Receives the raw Retrofit result for one CallbackCall and decides whether and where it is
 * handled. Results for a destroyed lifecycle are dropped. The rest run as a SuccessTask or
 * FailureTask on the owner's callback executor, or directly on the delivering thread when there is
 * no executor.
 */
package com.dalroren.xl.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.core.log.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExecutorCallback implements Callback {

    final CallAdapterFactory.CallbackCall owner;
    final Lifecycle lifecycle;
    final ApiCallback callback;

    ExecutorCallback(CallAdapterFactory.CallbackCall owner, Lifecycle lifecycle, ApiCallback callback) {
        this.owner = owner;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // A DESTROYED lifecycle drops the result entirely, so the callback gets neither onFail nor
        // onFinish; this check runs before any task is queued on the executor.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Logger.d("Lifecycler state is Destroyed, so just return.");
            return;
        }
        if (owner.callbackExecutor != null) {
            owner.callbackExecutor.execute(new SuccessTask(this, response));
        } else {
            // Without an executor, handling runs here, on whatever thread Retrofit used to deliver
            // the response.
            owner.handleResponse(response, callback);
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Logger.d("Lifecycler state is Destroyed, so just return.");
            return;
        }
        if (owner.callbackExecutor != null) {
            owner.callbackExecutor.execute(new FailureTask(this, t));
        }else{
            // This inline path calls onFail with a null body but, unlike FailureTask, shows no
            // network toast.
            if (callback != null) {
                try {
                    callback.onFail(owner.toErrorCode(t), null, t);
                    callback.onFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
