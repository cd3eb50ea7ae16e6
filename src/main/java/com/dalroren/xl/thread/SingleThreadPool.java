/*
 * Process-wide singleton whose submit hands tasks to one single-thread executor, so submitted
 * tasks run one at a time, in submission order, on a background thread.
 */
package com.dalroren.xl.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SingleThreadPool {
    private static SingleThreadPool instance;
    private ExecutorService mainExecutor;
    private ExecutorService backupExecutor;
    private ExecutorService tertiaryExecutor;

    /**
     * All three executors are created when the singleton is first requested.
     */
    private SingleThreadPool() {
        mainExecutor = Executors.newSingleThreadExecutor();
        backupExecutor = Executors.newSingleThreadExecutor();
        tertiaryExecutor = Executors.newSingleThreadExecutor();
    }

    public static SingleThreadPool getInstance() {
        if (instance == null) {
            synchronized (SingleThreadPool.class) {
                if (instance == null) {
                    instance = new SingleThreadPool();
                }
            }
        }
        return instance;
    }

    public Future<?> submit(Runnable task) {
        // The returned Future holds any exception the task throws, because submit does not rethrow
        // it.
        return mainExecutor.submit(task);
    }

}
