package com.dalroren.xl.net;

/**
 * An upload that has been prepared but not run: start() runs it on the calling thread and returns
 * once it has finished. A failed upload is thrown.
 */
public class BlockingResult {

    public interface Task {
        void run() throws Exception;
    }

    private final Task task;

    public BlockingResult(Task task) {
        this.task = task;
    }

    public void start() throws Exception {
        task.run();
    }
}
