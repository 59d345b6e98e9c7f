/*
 * Routes an image item's click to DetailNewContentAdapter.notifyImgItemClicked with the holder
 * bound at construction; the tapped View itself is never inspected.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

// 图片条目的点击响应
final class DetailNewContentClickListener implements View.OnClickListener {

    private final DetailNewContentAdapter adapter;
    private final DetailNewContentAdapter.ImgViewHolder viewHolder;


    DetailNewContentClickListener(DetailNewContentAdapter adapter,
                                  DetailNewContentAdapter.ImgViewHolder detailNewContentAdapterImgViewHolder) {
        this.adapter = adapter;
        this.viewHolder = detailNewContentAdapterImgViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // The holder is fixed when the listener is made, so each image holder needs its own
        // listener instance.
        adapter.notifyImgItemClicked(viewHolder);
    }
}
