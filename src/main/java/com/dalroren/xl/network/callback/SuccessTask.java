/*
 * Carries one Retrofit response onto the callback executor, where run passes it with the stored
 * callback to CallbackCall.handleResponse.
 */
package com.dalroren.xl.network.callback;

import retrofit2.Response;

class SuccessTask implements Runnable {

    final ExecutorCallback wrapper;
    final Response response;

    SuccessTask(ExecutorCallback wrapper, Response response) {
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        wrapper.owner.handleResponse(response, wrapper.callback);
    }
}
