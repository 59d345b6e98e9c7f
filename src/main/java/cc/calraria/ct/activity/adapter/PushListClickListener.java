package cc.calraria.ct.activity.adapter;

import android.view.View;

// 推送列表tag的点击事件
final class PushListClickListener implements View.OnClickListener {

    private final PushListAdapter adapter;
    private final PushListAdapter.ViewHolder viewHolder;

    PushListClickListener(PushListAdapter adapter,
                          PushListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Ignores the View argument; the holder fixed at construction is what onItemTagClicked receives.
     */
    @Override
    public final void onClick(View v) {
        adapter.onItemTagClicked(viewHolder);
    }
}
