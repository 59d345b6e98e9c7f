package cc.calraria.ct.activity.adapter;

import android.view.View;

// 推送列表的点击事件
final class PushListSecondaryClickListener implements View.OnClickListener {

    private final PushListAdapter adapter;
    private final PushListAdapter.ViewHolder viewHolder;

    PushListSecondaryClickListener(PushListAdapter adapter,
                                   PushListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Whole-item click; tag clicks on the same holder go to onItemTagClicked through
     * PushListClickListener.
     */
    @Override
    public final void onClick(View v) {
        adapter.onItemClicked(viewHolder);
    }
}
