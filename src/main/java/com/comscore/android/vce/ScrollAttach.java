/*
 * Registers an AdTracker for scroll updates, first hooking the shared listener onto the current
 * activity's root view if it is not hooked yet.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

final class ScrollAttach implements Runnable
{
	private ScrollTracker scrollTracker;

	private AdTracker adTracker;

	@Override
	public final void run()
	{
		try
		{
			final ScrollTracker tracker = scrollTracker;
			final AdTracker track = adTracker;
			
			// activityRef is set only after the listener is added, so with no activity, root view
			// or live observer a later ScrollAttach tries again.
			if (tracker.activityRef == null)
			{
				if (tracker.activityRef == null)
				{
					Activity activity = tracker.scheduler.registry.getCurrentActivity();
					if (activity != null)
					{
						if (tracker.scrollListener != null)
						{
							final View rootView = ActivityHelper.getRootView(activity);
							if (rootView != null)
							{
								final ViewTreeObserver observer = rootView.getViewTreeObserver();
								if (observer.isAlive())
								{
									observer.addOnScrollChangedListener(tracker.scrollListener);
									tracker.activityRef = new TaggedWeakReference<Activity>(activity);
								}
							}
						}
					}
				}
			}

			// The tracker joins the set even when the listener could not be hooked.
			if (!tracker.scrollTrackers.contains(track))
			{
				tracker.scrollTrackers.add(track);
			}
		}
		catch (Exception ex)
		{
		}
	}

	ScrollAttach(final ScrollTracker tracker, final AdTracker adTracker)
	{
		scrollTracker = tracker;
		this.adTracker = adTracker;
	}
}
