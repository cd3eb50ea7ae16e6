/*
 * Posts Runnables on a Handler through wrappers that hold them only weakly, while a linked list of
 * nodes under head keeps each pending one strongly reachable. postDelayed links a node after head
 * and posts that node's wrapper. remove unlinks the newest node for a Runnable and takes its
 * wrapper off the Handler. A wrapper that runs unlinks its own node before calling the Runnable.
 * One lock shared by every node guards the list.
 */
package com.dalroren.xl.ui.widget.banner;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CallbackScheduler {


    /**
     * Shared by all nodes; it must be reentrant because findAndUnlink calls unlink while already
     * holding it.
     */
    private Lock lock = new ReentrantLock();

    @VisibleForTesting
    final TaskNode head = new TaskNode(lock, null /*runnable*/);
    private final Handler.Callback callback = null;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates the scheduler, and construction fails on a thread without one.
     */
    private final WeakCallbackHandler handler = new WeakCallbackHandler();


    public CallbackScheduler() {
    }


    /**
     * 创建任务
     *
     * @param runnable 执行runnable接口
     * @return 包装后的WeakTaskRunnable
     */
    private WeakTaskRunnable createTask(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        TaskNode node = new TaskNode(lock, runnable);
        // Inserting right after head puts the newest task first, so a search by Runnable meets the
        // latest post first.
        head.insertAfter(node);
        return node.task;
    }

    /**
     * 延时执行某个Runnable
     *
     * @param runnable Runnable
     * @param delay    延时时间（毫秒）
     * @return 是否执行
     */
    public final boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(createTask(runnable), delay);
    }

    /**
     * 移除某个Runnable
     *
     * @param runnable Runnable
     */
    public final void remove(Runnable runnable) {
        // Runnables are matched by identity and only the first match is unlinked; if the same
        // Runnable is pending twice, the older post stays scheduled.
        WeakTaskRunnable task = head.findAndUnlink(runnable);

        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    static class TaskNode {

        @NonNull
        final Runnable runnable;
        @Nullable
        TaskNode next;
        @Nullable
        TaskNode prev;
        @NonNull
        Lock lock;
        @NonNull
        final WeakTaskRunnable task;


        public TaskNode(@NonNull Lock l, @NonNull Runnable r) {
            //noinspection ConstantConditions
            runnable = r;
            lock = l;
            // The wrapper holds only weak references; this node's strong fields keep the Runnable
            // and the wrapper alive while the node is linked from head.
            task = new WeakTaskRunnable(new WeakReference<>(runnable),
                    new WeakReference<>(this));
        }


        /**
         * Splices the node out and clears its own links, so calling it again changes nothing;
         * returns the wrapper so it can be removed from the Handler.
         */
        public WeakTaskRunnable unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }

                if (next != null) {
                    next.prev = prev;
                }

                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }


        public void insertAfter(@NonNull TaskNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }


        @Nullable
        public WeakTaskRunnable findAndUnlink(Runnable runnable) {
            lock.lock();
            try {
                for (TaskNode node = next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        return node.unlink();
                    }
                }
            } finally {
                lock.unlock();
            }

            return null;
        }
    }


    static class WeakTaskRunnable implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;


        WeakTaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }


        @Override
        public void run() {
            // Both references are read before unlink, so this local variable still holds the
            // Runnable after the node that kept it alive is dropped.
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();

            if (node != null) {
                node.unlink();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }


    private static class WeakCallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef = null;


        WeakCallbackHandler() {

        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }

            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }

            callback.handleMessage(msg);
        }
    }
}
