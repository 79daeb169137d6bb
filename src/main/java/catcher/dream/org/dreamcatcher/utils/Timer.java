/*
 * Runs a task again and again on its own background thread. It starts at once and waits delay
 * milliseconds after each run ends before the next. setDelay takes effect only at the next
 * start(). stop() shuts the executor down so no further runs are scheduled.
 */
package catcher.dream.org.dreamcatcher.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Timer {

    public static final int INITIAL_DELAY = 0;
    public static final int DEFAULT_DELAY = 1000; // default delay in milliseconds

    private ScheduledExecutorService executor;
    private Runnable runnable;
    private int delay;

    public Timer(Runnable runnable) {
        this.runnable = runnable;
        delay = DEFAULT_DELAY;
    }

    public void start() {
        // Each start makes a new executor, and only the latest is kept for stop(), so stop should
        // be called between starts.
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(runnable, INITIAL_DELAY, delay, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        //Stop the Executor
        if (executor != null) {
            executor.shutdown();
        }
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
