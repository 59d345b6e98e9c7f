package cc.calraria.ct.activity.listener;

import android.view.View;

/**
 * Receives taps on a further-reading row (its item or its tag) with the row's adapter position.
 */
public interface OnReadMoreItemClickListener {
    public void onReadMoreItemClick(View view, int position);

    public void onReadMoreTagClick(View view, int position);
}
