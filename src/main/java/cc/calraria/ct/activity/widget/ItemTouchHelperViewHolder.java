package cc.calraria.ct.activity.widget;

/**
 * A row that marks itself while it is dragged or swiped, and unmarks itself afterwards.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
