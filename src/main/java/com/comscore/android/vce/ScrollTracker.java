/*
 * Shares one scroll listener among AdTrackers on the current activity's root view, while
 * ScrollAttach and ScrollDetach edit the tracker set and activityRef. Scroll callbacks are
 * throttled and run scrollTask on the scheduler, which refreshes trackers and posts changed state
 * to the main thread.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

final class ScrollTracker
{
	TaggedWeakReference<Activity> activityRef;

	final AppEnvironment scheduler;

	final Set<AdTracker> scrollTrackers;

	ScrollTracker(AdContext context, final AppEnvironment scheduler, ActivityHelper helper)
	{
		this.scheduler = scheduler;
		this.helper = helper;
		scrollTrackers = new HashSet<AdTracker>();
		if (scrollListener == null)
		{
			scrollListener = new ViewTreeObserver.OnScrollChangedListener()
			{
				@Override
				public final void onScrollChanged()
				{
					// Callbacks within Timeouts.minInterval of the last accepted one are dropped,
					// and each accepted one runs the task now and again after
					// Timeouts.batchInterval; with a minInterval of 100, scrolls at 0, 40 and 120
					// ms are accepted at 0 and 120.
					final long time = System.currentTimeMillis();
					if (time - lastScrollTime >= Timeouts.minInterval.intValue())
					{
						lastScrollTime = time;
						scheduler.submit(scrollTask);
						synchronized (this)
						{
							scheduler.schedule(scrollTask, Timeouts.batchInterval.intValue());
						}
					}
				}
			};
		}

		scrollTask = new Runnable()
		{
			@Override
			public final void run()
			{
				try
				{
					// With no trackers left but a listener hooked, the task unhooks it instead of
					// refreshing.
					if (scrollTrackers.isEmpty() && activityRef != null)
					{
						detach();
					}
					else
					{
						// Each changed tracker's visibility snapshot is taken here, and applyState
						// receives that string later on the main thread.
						final HashMap<AdTracker, String> changeSet = new HashMap<AdTracker, String>();
						for (final AdTracker tracker : scrollTrackers)
						{
							tracker.refresh();
							if (tracker.hasChanged())
							{
								changeSet.put(tracker, tracker.visibility.snapshot());
							}
						}

						if (!changeSet.isEmpty())
						{
							scheduler.postToMain(new Runnable()
							{
								@Override
								public final void run()
								{
									try
									{
										for (final AdTracker tracker : changeSet.keySet())
										{
											tracker.applyState(changeSet.get(tracker));
										}
									}
									catch (Exception ex)
									{
									}
								}
							});
						}
					}
				}
				catch (Exception ex)
				{
				}
			}
		};
	}

	private ActivityHelper helper;

	long lastScrollTime;

	ViewTreeObserver.OnScrollChangedListener scrollListener;

	Runnable scrollTask;

	final void detach()
	{
		// The listener is removed only while the activity and its observer are alive, but
		// activityRef is cleared regardless so ScrollAttach can hook again.
		if (activityRef != null)
		{
			final Activity activity = activityRef.get();

			if (activity != null)
			{
				final View rootView = ActivityHelper.getRootView(activity);
				if (rootView != null)
				{
					final ViewTreeObserver observer = rootView.getViewTreeObserver();
					if (observer.isAlive())
					{
						observer.removeOnScrollChangedListener(scrollListener);
					}
				}
			}

			activityRef.clear();

			activityRef = null;
		}
	}
}
