/*
 * Constant string keys, each equal to its own name in lowercase, for launch cover wait and image,
 * category update time and layout, notification sending and sound, and guide completion flags.
 */
package cc.calraria.ct.activity.Utils;

public class ReservoirConfig {
    public static final String LAUNCH_WAIT_TIME = "launch_wait_time";
    public static final String LAUNCH_IMG_URL = "launch_img_url";
    public static final String CATS_UPDATED_TIME = "cats_updated_time";

    public static final String HOMEPAGE_CATS = "homepage_cats";
    public static final String HOMEPAGE_CATS_FIXED = "homepage_cats_fixed";
    public static final String NOTIFICATION_SEND = "notification_send";

    // for notification sound
    public static final String NOTIFICATIONS_SOUND = "notifications_sound";

    // for notification guide
    public static final String GUIDE_NOTIFICATION_DONE = "guide_notification_done";

    // for news category guide
    public static final String CATS_EDITED_DONE = "cats_edited_done";
}
