/*
 * Tracks a video ad in a WebView by keeping the video id and parameters from initVideo and queuing
 * ad events per ad id until the tracker is ready. Queued events leave through onReady, sendEvents
 * or a later queueEvent. A touch on the view claims focus, which isAdHidden and updateVisibility
 * combine with the activity in front. Pausing or destroying drops the queue and the video state.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;

final class VideoAdTracker extends VceController
{
	private final HashMap<String, PendingEvent> pendingEvents;
	
	private boolean focused;
	
	private String videoId;
	
	private HashMap<String, String> params;
	
	final void claimFocus()
	{
		// Focus is cleared on every VideoAdTracker in the listener's map and then set here,
		// leaving this one the only focused tracker among them.
		for (final AdTracker tracker : webViewTracker.listener.trackers.values())
		{
			if (tracker instanceof VideoAdTracker)
			{
				final VideoAdTracker vt = (VideoAdTracker) tracker;
				
				if (vt.focused)
				{
					vt.focused = false;
				}
			}
		}
		
		focused = true;
	}
	
	@Override
	final void sendEvents()
	{
		sendWithParams(true, params);
		
		// The video request and the queue drain need both a video id and a live WebView; otherwise
		// the queue is kept.
		if (videoId != null)
		{
			final WebView webView = viewRef.get();
			
			if (webView != null)
			{
				final HashMap<String, String> pairs = new HashMap<String, String>();
				pairs.put("ns_ad_wt", waitTime);
				pairs.put("bufferTime", waitTime);
				
				String id = adIds.size() == 0 ? null : adIds.get(0);
				
				sendRequest(videoId, id, timestamp, webView, pairs, params);
				
				// Queued events reuse the same wait-time pairs, and the queue is emptied
				// afterwards.
				if (pendingEvents.size() > 0)
				{
					for (final PendingEvent pe : pendingEvents.values())
					{
						sendRequest(pe.adId, pe.url, timestamp, webView, pairs, pe.params);
					}
					
					pendingEvents.clear();
				}
			}
		}
	}
	
	final void queueEvent(final String adId, final String body, final String ts, final HashMap<String, String> params)
	{
		final PendingEvent e = new PendingEvent(this);
		e.adId = adId;
		e.mediaType = "video";
		e.vevent = "v_" + adId;
		e.event = eventName;
		e.timestamp = ts;
		e.url = body;
		e.params = params;
		
		// When ready, older queued events go out before this one; when paused, it is sent at once
		// and not queued; otherwise it waits, and a later event with the same adId replaces it.
		if (ready)
		{
			flushPending();
			sendEvent(e);
		}
		else if (isPaused())
		{
			final WebView webView = viewRef.get();
			
			if (webView != null)
			{
				final HashMap<String, String> pairs = new HashMap<String, String>();
				pairs.put("ns_ad_wt", waitTime);
				pairs.put("bufferTime", waitTime);
				
				sendRequest(adId, body, timestamp, webView, pairs, params);
			}
		}
		else
		{
			pendingEvents.put(adId, e);
		}
	}
	
	private void sendEvent(final PendingEvent e)
	{
		String url = e.url;
		final String vevent = e.vevent;
		
		// For full-parameter URLs every "&c3=" becomes "&c3=_e0_", so "...&c3=abc" turns into
		// "...&c3=_e0_abc&ns__t=...", while video-parameter URLs go through buildUrl and other
		// URLs are sent unchanged.
		if (usesFullParams(url))
		{
			final AdUrlBuilder builder = urlBuilder;
			
			url = String.format("%s&ns__t=%s&ns__p=%s&ns_ad_event=%s&ns_ad_vevent=%s&ns_ad_wt=%s&ns_vc_sv=%s&ns_ak=%s&ns_ap_an=%s&ns_ap_bi=%s&ns_ap_ver=%s&ns_vc_sver=%s&ns_vc_vd=%s&ns_vc_pa=%s&ns_vc_pb=%s",
					url.replace("&c3=", "&c3=_e0_"),
					e.timestamp,
					e.event,
					e.mediaType,
					vevent,
					waitTime,
					JsBridge.encodeParam(Vce.getSdkVersion()),
					builder.deviceInfo.getKey(),
					JsBridge.encodeParam(builder.deviceInfo.getAppName()),
					JsBridge.encodeParam(builder.deviceInfo.getBundleId()),
					builder.deviceInfo.getAppVersion(),
					builder.deviceInfo.getVceVersion(),
					builder.deviceInfo.getVideoDomain(),
					builder.adInfo.getIncluded(),
					builder.adInfo.getExcluded());
		}
		else if (usesVideoParams(url))
		{
			url = buildUrl(url, visibility, "video", e.adId);
		}
		
		eventSender.send(url);
	}
	
	private void flushPending()
	{
		if (pendingEvents.size() > 0)
		{
			// The queue follows HashMap order, so queued events are sent in no fixed order.
			for (final PendingEvent e : pendingEvents.values())
			{
				sendEvent(e);
			}
			
			pendingEvents.clear();
		}
	}
	
	private void reset()
	{
		pendingEvents.clear();
		videoId = null;
		params = null;
	}
	
	@Override
	final String decorateUrl(final String url, final AdRequest request)
	{
		return buildUrl(url, request, "video", videoId);
	}

	final void initVideo(final String id, final HashMap<String, String> pairs)
	{
		// The first non-null values stay: initVideo("a", p1) followed by initVideo("b", p2) keeps
		// "a" and p1 until reset.
		if (videoId == null)
		{
			videoId = id;
		}
		
		if (params == null)
		{
			params = pairs;
		}
	}

	@Override
	final String appendVideoParams(final String url)
	{
		// With videoId "42", "u" becomes "u&ns_ad_event=video&ns_ad_vevent=v_42".
		return videoId != null ? String.format("%s&ns_ad_event=%s&ns_ad_vevent=%s", url, "video", "v_" + videoId) : url;
	}
	
	@Override
	final void onReady()
	{
		flushPending();
	}
	
	@Override
	final void onPause()
	{
		super.onPause();
		reset();
	}
	
	@Override
	final void onDestroy()
	{
		super.onDestroy();
		reset();
	}

	VideoAdTracker(AdContext context, AdRequest request,
			ActivityHelper helper, AdEventSink sink, AdSettings settings,
			AppEnvironment environment, AdParams params,
			Activity activity, View view, AdUrlBuilder builder)
	{
		super(context, request, helper, sink, settings, environment, params, activity, view, builder);
		
		pendingEvents = new HashMap<String, PendingEvent>();
		focused = false;
		
		visibility.update(false);
		
		view.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public final boolean onTouch(View v, MotionEvent event)
			{
				// Returning false leaves the touch unconsumed, so the view still handles it.
				claimFocus();
				return false;
			}
		});
	}
	
	@Override
	final boolean isAdHidden()
	{
		final Activity activity = environment.registry.getCurrentActivity();

		// The ad counts as shown only with a current activity that matches
		// "MraidVideoPlayerActivity" while this tracker has focus.
		return activity == null || !focused || !ActivityHelper.matchesActivity(activity, "MraidVideoPlayerActivity");
	}
	
	final void updateVisibility(final boolean includeChained)
	{
		final Activity lastTracked = getActivity();
		
		if (lastTracked != null)
		{
			// With includeChained the last activity reference is compared instead of the current
			// activity, and nothing changes when either activity is null.
			final Activity foreground = includeChained
					? (environment.registry.lastActivityRef != null ? environment.registry.lastActivityRef.get() : null)
					: environment.registry.getCurrentActivity();

			if (foreground != null)
			{
				// When the tracked activity is in front, includeChained reattaches and marks the
				// ad visible; otherwise the ad is marked hidden and loses focus.
				if (foreground == lastTracked)
				{
					if (includeChained)
					{
						reattach();
						visibility.update(true);
						updateState();
					}
					else
					{
						visibility.update(false);
						if (focused) { focused = false; }
					}
				}
				else
				{
					visibility.apply(includeChained);
					updateState();
				}
			}
		}
	}
	
	final boolean isFocused() { return focused; }
}
