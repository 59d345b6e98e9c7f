package clicks;

import android.view.View;

import cc.calraria.ct.activity.adapters.ReadNewsListAdapter;

/**
 * A long press on a row of the read-aloud list: passes the row's view to the list's click
 * listener and consumes the press.
 */
public class ReadItemLongClickListener implements View.OnLongClickListener {

    public final ReadNewsListAdapter adapter;

    public ReadItemLongClickListener(ReadNewsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.itemClickListener.onItemLongClickListener(v);
        return true;
    }
}
