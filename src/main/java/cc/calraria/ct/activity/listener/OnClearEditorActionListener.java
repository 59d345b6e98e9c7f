package cc.calraria.ct.activity.listener;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The editor action (search key) of the search box, passed on to the screen that shows the box;
 * true when it was handled.
 */
public interface OnClearEditorActionListener {

    boolean onClearEditorAction(TextView v, int actionId, KeyEvent event);
}
