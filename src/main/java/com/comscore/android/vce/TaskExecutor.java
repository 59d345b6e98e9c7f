/*
 * Runs the module's background work on two single-thread schedulers and posts to the main thread
 * through a handler. Repeating tasks are recorded in futureTags under an integer tag, 1 for
 * polling and 3 for refresh. Each start method skips scheduling while a live future with its tag
 * exists, and cancelTasks stops them by tag. A start method does nothing while its task field is
 * null.
 */
package com.comscore.android.vce;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TaskExecutor {
    Runnable pollTask;
    Runnable startTask;
    Runnable stopTask;
    Runnable refreshTask;
    Runnable idleTask;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    boolean shutdown = false;
    final ScheduledThreadPoolExecutor scheduler;
    final ScheduledThreadPoolExecutor workerScheduler;
    Map<Future, Integer> futureTags;
    private ArrayList<Future> futures;
    private boolean paused = false;

    /**
     * Futures that have finished or been cancelled but are still in the map don't count, so
     * startPolling and startRefresh can schedule again.
     */
    final Boolean isTagScheduled(Integer tag) {
        if (!this.futureTags.containsValue(tag)) {
            return false;
        }
        Iterator<Map.Entry<Future, Integer>> iterator = this.futureTags.entrySet().iterator();

        // true if some future carrying @tag has not finished or been cancelled
        while(iterator.hasNext()) {
            Map.Entry<Future, Integer> entry = iterator.next();
            if (entry.getValue().equals(tag)) {
                Future future = entry.getKey();
                if (!future.isDone()) {
                    return true;
                }
            }
        }

        return false;
    }

    final Future submit(Runnable runnable) {
        return this.shutdown ? null : this.scheduler.submit(runnable);
    }

    final void startPolling() {
        if (! this.isTagScheduled(1)) {
            if (this.pollTask != null) {
                // The first run starts immediately, then runs repeat with the retry delay between
                // the end of one run and the start of the next.
                Future future = this.scheduler.scheduleWithFixedDelay(this.pollTask, 0L, Timeouts.retryDelay.intValue(), TimeUnit.MILLISECONDS);
                this.futureTags.put(future, 1);
            }
        }
    }

    final void cancelTasks(int tag) {
        // cancel every future registered under the given tag, collect them,
        // then drop the cancelled ones from futureTags
        Iterator<Map.Entry<Future, Integer>> iterator = this.futureTags.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<Future, Integer> entry = iterator.next();
            if ((Integer) entry.getValue() == tag) {
                Future future = entry.getKey();
                future.cancel(true);
                this.futures.add(future);
            }
        }

        // Removal happens in a second pass because removing from futureTags while iterating its
        // entry set would throw ConcurrentModificationException. A future that had already
        // completed cannot be cancelled, so it stays in the map.
        int index = 0;

        while(index < this.futures.size()) {
            Future future = this.futures.get(index);
            if (future.isCancelled()) {
                this.futureTags.remove(future);
            }
            ++index;
        }

        this.futures.clear();
    }


    final void startRefresh() {
        if (! this.isTagScheduled(3)) {
            if (this.refreshTask != null) {
                Future future = this.scheduler.scheduleWithFixedDelay(this.refreshTask, 0L, Timeouts.timeout.intValue(), TimeUnit.MILLISECONDS);
                this.futureTags.put(future, 3);
            }
        }
    }


    TaskExecutor(AdContext adContext) {
        this.scheduler = new ScheduledThreadPoolExecutor(1);
        this.workerScheduler = new ScheduledThreadPoolExecutor(1);
        this.futureTags = new HashMap<>();
        this.futures = new ArrayList<>();
    }
}
