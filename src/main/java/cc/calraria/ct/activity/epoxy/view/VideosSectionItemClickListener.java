/*
 * Routes a click to the static more-videos handler of the videos section model. It passes the
 * holder captured at construction, not the clicked view.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

final class VideosSectionItemClickListener implements View.OnClickListener {
    private final VideosSectionItemModel.VideosSectionItemHolder holder;

    VideosSectionItemClickListener(VideosSectionItemModel.VideosSectionItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        VideosSectionItemModel.onMoreVideosClicked(holder);
    }
}
