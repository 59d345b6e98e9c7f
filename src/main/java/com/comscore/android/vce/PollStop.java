/*
 * Unregisters an AdTracker and, once no trackers remain, cancels the shared poll so that the next
 * PollStart schedules a new one.
 */
package com.comscore.android.vce;

final class PollStop implements Runnable
{
	private TrackerPoller poller;

	private AdTracker tracker;

	@Override
	public final void run()
	{
		try
		{
			final TrackerPoller polling = poller;
			final AdTracker track = tracker;
			if (polling.trackers.contains(track))
			{
				polling.trackers.remove(track);
				if (polling.trackers.isEmpty())
				{
					if (polling.pollTask != null)
					{
						polling.stopPolling();
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	PollStop(final TrackerPoller poller, final AdTracker tracker)
	{
		this.poller = poller;
		this.tracker = tracker;
	}
}
