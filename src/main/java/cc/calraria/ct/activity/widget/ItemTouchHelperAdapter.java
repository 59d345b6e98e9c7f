package cc.calraria.ct.activity.widget;

/**
 * An adapter whose rows can be dragged to a new place and swiped away.
 */
public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
