/*
 * Marker event for a back press; its instances expose no readable state.
 */
package cc.calraria.ct.activity.events;

public class BackPressedEvent {
    public BackPressedEvent(boolean backButtonClicked) {
    }
}
