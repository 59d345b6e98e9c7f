// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventListener), which no
// registry here serves.
package com.brightcove.player.event;

public interface EventListener {

    void processEvent(Event event);
}
