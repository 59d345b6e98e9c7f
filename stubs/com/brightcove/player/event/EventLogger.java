// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventLogger), which no registry
// here serves. Logs nothing.
package com.brightcove.player.event;

public class EventLogger {

    public EventLogger(EventEmitter emitter, boolean verbose, String tag) {
    }
}
