package com.dalroren.xl.network.callback;

import androidx.annotation.Nullable;

/**
 * Base class of the app's request callbacks: subclasses implement onSuccess and may override
 * onFail (not handled by default, so the default toast is shown) and onFinish.
 */
public abstract class ResponseCallback<T> implements ApiCallback<T> {

    public ResponseCallback() {
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public boolean onFail(int code, @Nullable T t, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
    }
}
