/*
 * Holds one video event that VideoAdTracker queues until it can be sent; the owner argument is not
 * stored.
 */
package com.comscore.android.vce;

import java.util.HashMap;

final class PendingEvent
{
	String url;
	
	HashMap<String, String> params;
	
	String adId;
	
	String mediaType;
	
	String vevent;
	
	String event;
	
	String timestamp;
	
	PendingEvent(final VideoAdTracker owner)
	{
	}
}
