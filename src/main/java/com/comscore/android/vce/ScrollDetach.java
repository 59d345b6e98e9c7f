/*
 * Removes an AdTracker from scroll tracking and, when it was the last one and a listener is
 * hooked, unhooks it through detach so a later ScrollAttach can hook it again.
 */
package com.comscore.android.vce;

final class ScrollDetach implements Runnable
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

			if (tracker.scrollTrackers.contains(track))
			{
				tracker.scrollTrackers.remove(track);
				if (tracker.scrollTrackers.isEmpty())
				{
					if (tracker.activityRef != null)
					{
						tracker.detach();
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	ScrollDetach(final ScrollTracker tracker, final AdTracker adTracker)
	{
		scrollTracker = tracker;
		this.adTracker = adTracker;
	}
}
