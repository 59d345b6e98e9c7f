/*
 * Holds the tracker set and the single repeating poll task that PollStart and PollStop share.
 */
package com.comscore.android.vce;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

final class TrackerPoller
{
	final AppEnvironment scheduler;

	final Set<AdTracker> trackers;

	ScheduledFuture pollTask;

	TrackerPoller(final AdContext context, final AppEnvironment scheduler)
	{
		this.scheduler = scheduler;
		trackers = new HashSet<AdTracker>();
	}

	final void stopPolling()
	{
		if (pollTask != null)
		{
			// cancel(true) may interrupt a running tick, and nulling pollTask lets PollStart
			// schedule a new one.
			pollTask.cancel(true);

			pollTask = null;
		}
	}
}
