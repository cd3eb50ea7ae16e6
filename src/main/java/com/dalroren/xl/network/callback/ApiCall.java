package com.dalroren.xl.network.callback;

import androidx.lifecycle.Lifecycle;

/**
 * A request that is sent once enqueue is called. Results for a screen whose lifecycle is already
 * destroyed are dropped.
 */
public interface ApiCall<T> {

    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    void enqueue(ApiCallback<T> callback, Lifecycle lifecycle);
}
