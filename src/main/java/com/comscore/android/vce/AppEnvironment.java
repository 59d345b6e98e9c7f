/*
 * Gives the rest of the module one entry point to the activity registry and the task executor. The
 * scheduling calls check the executor's shutdown flag first and return null or do nothing once it
 * is set, while postToMain always posts to the main-thread handler.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class AppEnvironment {
    final ActivityRegistry registry;
    final TaskExecutor executor;

    final ScheduledFuture schedule(Runnable runnable, int delayMs) {
        TaskExecutor taskExecutor;
        return (taskExecutor = this.executor).shutdown ? null : taskExecutor.scheduler.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs repeatedly with a fixed delay measured from the end of one run to the start of the
     * next, on the executor's single scheduler thread.
     */
    final ScheduledFuture scheduleRepeating(Runnable runnable, int initialDelayMs, int delayMs) {
        TaskExecutor taskExecutor;
        return (taskExecutor = this.executor).shutdown ? null : taskExecutor.scheduler.scheduleWithFixedDelay(runnable, initialDelayMs, delayMs, TimeUnit.MILLISECONDS);
    }

    final void postToMain(Runnable runnable) {
        this.executor.mainHandler.post(runnable);
    }

    final void runInBackground(Runnable runnable) {
        TaskExecutor taskExecutor;
        if (!(taskExecutor = this.executor).shutdown) {
            taskExecutor.workerScheduler.submit(runnable);
        }
    }

    final Application getApplication() {
        return this.registry.application;
    }

    final Context getContext() {
        return this.registry.context;
    }

    AppEnvironment(ActivityRegistry registry, TaskExecutor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    final TaggedWeakReference<Activity> trackActivity(Activity activity) {
        return this.registry.getActivityRef(activity);
    }

    final TaggedWeakReference<View> trackView(View view) {
        return this.registry.getViewRef(view);
    }

    /**
     * The future returned by the executor, null after shutdown, is discarded.
     */
    final void submit(Runnable runnable) {
        this.executor.submit(runnable);
    }
}
