/*
 * An immutable event that records whether a notification was sent.
 */
package cc.calraria.ct.activity.events;

public class NotificationSendEvent {

    public final boolean sent;

    public NotificationSendEvent(boolean send) {
        this.sent = send;
    }

    public boolean isNotificationSend() {
        return sent;
    }

}
