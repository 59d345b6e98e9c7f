/*
 * Starts the poller's shared repeating task if none exists and registers one AdTracker with it.
 * Each tick checks the registered trackers and refreshes those reporting a change.
 */
package com.comscore.android.vce;

final class PollStart implements Runnable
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

			// A non-null pollTask means the task is already scheduled, so only one runs until
			// stopPolling clears it.
			if (polling.pollTask == null)
			{
				if (polling.pollTask == null)
				{
					Runnable pollRunnable = new Runnable()
					{
						@Override
						public final void run()
						{
							try
							{
								// Only attached trackers with an activity are checked, and
								// checkScroll runs only when checkVisibility returns false.
								for (final AdTracker tracker : polling.trackers)
								{
									if (tracker.isAttached())
									{
										if (tracker.getActivity() != null)
										{
											boolean shouldRefresh = tracker.checkVisibility();

											if (!shouldRefresh)
											{
												shouldRefresh = tracker.checkScroll();
											}

											if (shouldRefresh)
											{
												tracker.refresh();
												tracker.updateState();
											}
										}
									}
								}
							}
							catch (Exception ex)
							{
							}
						}
					};

					polling.pollTask = polling.scheduler.scheduleRepeating(pollRunnable, 300, 1000);
				}
			}

			if (!polling.trackers.contains(track))
			{
				polling.trackers.add(track);
			}
		}
		catch (Exception ex)
		{
		}
	}

	PollStart(final TrackerPoller poller, final AdTracker tracker)
	{
		this.poller = poller;
		this.tracker = tracker;
	}
}
