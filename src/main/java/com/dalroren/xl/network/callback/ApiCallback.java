package com.dalroren.xl.network.callback;

import androidx.annotation.Nullable;

/**
 * Receives the result of an {@link ApiCall}. CallAdapterFactory calls onSuccess for a succeeded
 * response, onFail for a failed one (and for network errors), then onFinish in both cases.
 */
public interface ApiCallback<T> {

    void onSuccess(T t);

    /**
     * @return true if the failure was handled here, so no default toast is shown.
     */
    boolean onFail(int code, @Nullable T t, @Nullable Throwable throwable);

    void onFinish();
}
