// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventEmitter), which no registry
// here serves: listeners registered by event type, called in order when that type is emitted.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

public class EventEmitter {

    private final List<String> types = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();

    public int on(String type, EventListener listener) {
        types.add(type);
        listeners.add(listener);
        return listeners.size() - 1;
    }

    public void off(String type, int token) {
        if (token >= 0 && token < listeners.size() && types.get(token).equals(type)) {
            listeners.set(token, null);
        }
    }

    public void emit(String type) {
        Event event = new Event(type);
        for (int i = 0; i < listeners.size(); i++) {
            if (types.get(i).equals(type) && listeners.get(i) != null) {
                listeners.get(i).processEvent(event);
            }
        }
    }
}
