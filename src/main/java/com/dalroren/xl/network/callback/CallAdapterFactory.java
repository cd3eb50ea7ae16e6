/*
 * Lets Retrofit interface methods return ResultCallback<T>. get() matches that return type and
 * builds a CallbackCallAdapter, whose adapt() wraps each Retrofit Call in a CallbackCall that
 * holds the Retrofit callback executor. CallbackCall.enqueue hands the call to an
 * ExecutorCallback, which later moves to that executor and calls back into handleResponse.
 * handleResponse is the one place that turns an HTTP reply into onSuccess, onFail and onFinish on
 * the caller's ApiCallback. Bodies that implement IResponse are judged by their own success flag,
 * and an expired login clears UserSession and posts NeedLoginEvent.
 */
package com.dalroren.xl.network.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.dalroren.xl.R;
import com.dalroren.xl.net.model.IResponse;
import com.dalroren.xl.network.callback.ApiCall;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.NeedLoginEvent;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.network.error.ApiException;
import com.dalroren.xl.toast.ToastUtil;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        // Returning null lets Retrofit ask the next registered adapter factory about any other
        // return type.
        if (rawType != ResultCallback.class) {
            return null;
        }
        // A raw ResultCallback has no body type to convert into, so it is rejected as soon as
        // Retrofit builds the method.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "NihaoCall must have generic type (e.g., NihaoCall<ResponseBody>)");
        }
        // Example: ResultCallback<BaseDataResponse<BaseUser>> yields BaseDataResponse<BaseUser>,
        // the type the converter must produce from the body.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // May be null; ExecutorCallback then handles the result on the thread that delivered it.
        Executor executor = retrofit.callbackExecutor();
        return new CallbackCallAdapter<>(responseType, executor);
    }

    /**
     * Adapts a {@link Call} to {@link CallbackCall}.
     */
    private static final class CallbackCallAdapter<R> implements CallAdapter<R, ResultCallback<R>> {
        private final Type responseType;
        private final Executor callbackExecutor;

        CallbackCallAdapter(Type responseType, Executor callbackExecutor) {
            this.responseType = responseType;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public ResultCallback<R> adapt(@NonNull Call<R> call) {
            return new CallbackCall<>(call, callbackExecutor);
        }
    }

    /**
     * Wraps one Retrofit Call; the executor field is package-visible because ExecutorCallback
     * reads it to choose where handling runs.
     */
    static class CallbackCall<T> implements ResultCallback<T> {
        private final Call<T> delegate;
        final Executor callbackExecutor;

        CallbackCall(Call<T> delegate, Executor callbackExecutor) {
            this.delegate = delegate;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public ResultCallback<T> clone() {
            // A Retrofit Call can be enqueued only once, so cloning also clones the delegate to
            // get a fresh request with the same executor.
            return new CallbackCall<>(delegate.clone(), callbackExecutor);
        }

        int toErrorCode(Throwable t) {
            // -1 marks I/O failures such as a lost connection, which FailureTask turns into a
            // network toast; any other throwable becomes -2.
            return t instanceof IOException ? -1 : -2;
        }

        @Override
        public void enqueue(@Nullable final ApiCallback<T> callback, Lifecycle lifecycle) {
            // A null lifecycle means results are delivered whatever state the caller's screen is
            // in.
            delegate.enqueue(new ExecutorCallback(this, lifecycle, callback));
        }

        @Override
        public void enqueue(@Nullable final ApiCallback<T> callback) {
            enqueue(callback, null);
        }

        /**
         * Order matters here: login expiry is checked before the callback sees the failure, and
         * onFinish runs last, after onSuccess or onFail.
         */
        void handleResponse(Response<T> response, ApiCallback<T> callback) {
            try {
                if (response.isSuccessful()) {
                    T t = response.body();
                    // An IResponse body can report failure inside an HTTP 2xx reply, so its own
                    // flag decides success; any other body, including a null one, goes straight to
                    // onSuccess.
                    if (t instanceof IResponse) {
                        if (((IResponse) t).isSucceeded()) {
                            if (callback != null) {
                                callback.onSuccess(t);
                            }
                        } else {
                            // The error code and message come from the body, not from the HTTP
                            // status.
                            ApiException exception = new ApiException(((IResponse) t).getErrorCode(), ((IResponse) t).getErrorMessage());
                            // For code 1, the session is cleared and NeedLoginEvent is posted only
                            // while still logged in, so later expired replies just show the toast.
                            if (exception.isLoginExpired()) {
                                if (UserSession.getInstance().isLoggedIn()) {
                                    UserSession.logout();
                                    EventBusHelper.getInstance().post(new NeedLoginEvent());
                                }
                                ToastUtil.showToast(((IResponse) t).getErrorMessage());
                                // Returning here skips both onFail and onFinish for this request.
                                return;
                            }
                            // A true return from onFail means the callback showed its own message;
                            // a false return or a missing callback falls back to toasting the
                            // server's message.
                            if (!(callback != null && callback.onFail(((IResponse) t).getErrorCode(), t, exception))) {
                                ToastUtil.showToast(((IResponse) t).getErrorMessage());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess(t);
                        }
                    }
                } else {
                    // Built from the HTTP status and reason phrase, for example 500 and its text;
                    // isLoginExpired is true only if that status equals 1.
                    ApiException exception = new ApiException(response.code(), response.message());
                    if (exception.isLoginExpired()) {
                        if (UserSession.getInstance().isLoggedIn()) {
                            UserSession.logout();
                            EventBusHelper.getInstance().post(new NeedLoginEvent());
                        }
                        ToastUtil.showToast(R.string.your_user_info_was_expired);
                    }
                    response.code();
                    if (callback != null) {
                        // For a non-2xx reply Retrofit leaves body() null, so the callback gets
                        // the code and the exception but no parsed body.
                        callback.onFail(response.code(), response.body(), new ApiException(response.code(), response.message()));
                    }
                }
                // Reached on every path above except the login-expired return inside the IResponse
                // branch.
                if (callback != null) {
                    callback.onFinish();
                }
            } catch (Exception e) {
                // An exception thrown by a callback is printed and swallowed, so a throwing
                // onSuccess or onFail also skips onFinish.
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds nothing to ApiCall; it is the return type get() looks for, so only methods declared
     * with it go through this adapter.
     */
    public interface ResultCallback<T> extends ApiCall<T> {
    }

}
