/*
 * Process-wide singleton around a cached thread pool. Each submit reuses an idle thread or starts
 * a new one, so tasks may run concurrently and in no fixed order.
 */
package com.dalroren.xl.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;

    private ExecutorService executor;

    private ThreadPoolManager() {
        executor = Executors.newCachedThreadPool();
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public Future<?> submit(Runnable runnable) {
        // Exceptions from the runnable are captured in the returned Future rather than thrown.
        return executor.submit(runnable);
    }
}
