package cc.calraria.ct.activity.widget;

/**
 *
 * Allowed swipe direction: any direction, left only, right only or no direction
 *
 */
public enum SwipeDirection {
    /**
     * The names are lowercase, so valueOf needs exactly these spellings.
     */
    all, left, right, none
}
