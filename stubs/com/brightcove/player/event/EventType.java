// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventType), which no registry
// here serves: the event names the app listens for.
package com.brightcove.player.event;

public final class EventType {

    public static final String ACTIVITY_CREATED = "activityCreated";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";

    private EventType() {
    }
}
