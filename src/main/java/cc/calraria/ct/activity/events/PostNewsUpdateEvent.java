/*
 * Carries one background flag that is fixed at construction. It can be read afterwards but has no
 * setter.
 */
package cc.calraria.ct.activity.events;

public class PostNewsUpdateEvent {
    private boolean inBackground;

    public PostNewsUpdateEvent(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean isInBackground() {
        return inBackground;
    }
}
