/*
 * Watches a WebView held only through weak references and turns two observations into listener
 * events dispatched through AppEnvironment: page load progress, sampled by a repeating poll task,
 * and zoom scale, sampled on each pre-draw pass. Observation starts only after schedule is called,
 * and setListener must run before events arrive because the callbacks use listener directly. When
 * the view has been collected, the next poll or scale check stops observation itself; reset forces
 * that state.
 */
package com.comscore.android.vce;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.concurrent.ScheduledFuture;

/**
 * The WebViewMonitor is in charge of monitoring the progress and scaling of the WebView.
 */
final class WebViewMonitor {
  final AppEnvironment executor;
  WebViewEventHandler listener;

  // Data.
  private long lastPollTime;
  /**
   * Both timestamps start at construction time, so a poll or scale check within the first 100 ms
   * is skipped.
   */
  private long lastScaleTime;
  /**
   * Starts at 0, so the first nonzero scale that is sampled gets reported.
   */
  private float lastScale;

  // Listeners
  private ViewTreeObserver.OnPreDrawListener preDrawListener;

  // References.
  private final TaggedWeakReference<WebView> viewRef;
  private final TaggedWeakReference<ViewTreeObserver> observerRef;

  // Jobs.
  private ScheduledFuture pendingTask;

  WebViewMonitor(AdContext context, AppEnvironment executor, WebView view) {
    this.executor = executor;

    this.viewRef = new TaggedWeakReference<WebView>(view);
    this.observerRef = new TaggedWeakReference<ViewTreeObserver>(view.getViewTreeObserver());

    // Set state.
    this.lastScale = 0;
    lastPollTime = System.currentTimeMillis();
    lastScaleTime = lastPollTime;
  }

  /**
   * Runs at most once per Timeouts.pollInterval. The progress is read on the main thread through
   * postToMain, and the listener callbacks are submitted to the executor rather than run inline.
   */
  final void poll() {
    final long currentTime = System.currentTimeMillis();
    if (currentTime - lastPollTime >= Timeouts.pollInterval) {
      lastPollTime = currentTime;

      final WebView view = viewRef.get();
      if (view != null) {
        executor.postToMain(new Runnable() {
          public final void run() {
            int progress = view.getProgress();
            // An event fires only when the listener's state and the progress disagree. Loaded with
            // progress 40 gives onLoadStarted, not loaded with progress 100 gives onLoadFinished,
            // and matching states produce nothing.
            if (listener.isPageLoaded() && progress < 100) {
              executor.submit(new Runnable() {
                public final void run() {
                  try {
                    listener.onLoadStarted();
                  } catch (Exception ignored) {
                  }
                }
              });
            } else if (!listener.isPageLoaded() && progress == 100) {
              executor.submit(new Runnable() {
                public final void run() {
                  try {
                    listener.onLoadFinished();
                  } catch (Exception ignored) {
                  }
                }
              });
            }
          }
        });
      } else {
        stopObserving();
      }
    }
  }

  final void setListener(WebViewEventHandler listener) {
    this.listener = listener;
  }

  final void checkScale() {
    WebView view = this.viewRef.get();
    if (view == null) {
      stopObserving();
      return;
    }

    long currentTime = System.currentTimeMillis();
    // This runs on every pre-draw, so the same 100 ms throttle limits how often getScale is read.
    // For example, a change to 1.5 is reported once, and then lastScale holds 1.5.
    if (currentTime - lastScaleTime >= Timeouts.pollInterval) {
      lastScaleTime = currentTime;
      final float currentScale = view.getScale();
      if (lastScale != currentScale) {
        executor.submit(new Runnable() {
          public final void run() {
            try {
              listener.onViewScaleChanged(currentScale);
            } catch (Exception ignored) {
            }
          }
        });
        lastScale = currentScale;
      }
    }
  }

  /**
   * Polling starts only when the app's client does not handle page finish itself and no task is
   * already running. The pre-draw listener is removed before it is added, so repeated calls leave
   * one registration, and its onPreDraw returns true so the draw goes ahead.
   */
  final void schedule(boolean overridesPageFinished) {
    WebView view = viewRef.get();
    if (view != null) {
      if (!overridesPageFinished && pendingTask == null) {
        pendingTask = executor.scheduleRepeating(new Runnable() {
          public final void run() {
            try {
              poll();
            } catch (Exception ignored) {
            }
          }
        }, 0, Timeouts.scheduleDelay);
      }
      if (preDrawListener == null) {
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
          public final boolean onPreDraw() {
            checkScale();
            return true;
          }
        };
      }
      ViewTreeObserver currentObserver = observerRef.get();
      if (currentObserver != null && currentObserver.isAlive()) {
        currentObserver.removeOnPreDrawListener(preDrawListener);
        currentObserver.addOnPreDrawListener(preDrawListener);
      }
    }
  }

  /**
   * Cancels the poll task with interruption and detaches the pre-draw listener. The listener
   * object is kept, so a later schedule reuses it.
   */
  final void stopObserving() {
    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }
    ViewTreeObserver currentObserver = observerRef.get();
    if (currentObserver != null && currentObserver.isAlive()) {
      currentObserver.removeOnPreDrawListener(preDrawListener);
    }
  }

  /**
   * Stops only the polling; scale checks through the pre-draw listener continue.
   */
  final void cancelTask() {
    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }
  }

  /**
   * After the references are cleared, any later poll or checkScale finds no view and stops
   * observing again.
   */
  final void reset() {
    stopObserving();
    viewRef.clear();
    observerRef.clear();
  }
}
