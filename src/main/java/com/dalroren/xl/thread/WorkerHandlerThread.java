/*
 * Lazily starts one named background thread that runs an Android Looper with a Handler bound to
 * it. When the loop ends, the static instance is cleared, so the next getInstance starts a fresh
 * thread.
 */
package com.dalroren.xl.thread;

import android.os.Handler;
import android.os.Looper;

import com.dalroren.xl.core.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class WorkerHandlerThread extends Thread {
    private static final AtomicInteger counter = new AtomicInteger(0);
    private static WorkerHandlerThread instance = null;
    private Handler handler;
    private final Object lock = new Object();

    public static WorkerHandlerThread getInstance() {
        if (instance == null) {
            synchronized (WorkerHandlerThread.class) {
                if (instance == null) {
                    // The counter keeps names distinct across restarts: the first thread is
                    // "WorkerHandlerThread 1", and the one started after it quits is
                    // "WorkerHandlerThread 2".
                    instance = new WorkerHandlerThread(counter.incrementAndGet());
                    instance.start();
                }
            }
        }
        return instance;
    }

    private WorkerHandlerThread(int index) {
        setName("WorkerHandlerThread " + index);
    }

    @Override
    public void run() {
        Logger.d("Worker Handler Thread Started!");

        // Looper.prepare must come before new Handler(), because a no-argument Handler attaches to
        // the current thread's looper.
        Looper.prepare();
        synchronized (lock) {
            handler = new Handler();
            lock.notifyAll();
        }
        Looper.loop();

        Logger.d("Worker Handler Thread Stopped!");
        instance = null;
    }

}
