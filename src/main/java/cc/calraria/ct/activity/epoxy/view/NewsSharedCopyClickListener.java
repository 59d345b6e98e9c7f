package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * Share row: the copy icon hands the article's source link to the page for the clipboard.
 */
final class NewsSharedCopyClickListener implements View.OnClickListener {
    private final NewsSharedItemModel model;

    NewsSharedCopyClickListener(NewsSharedItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null && model.newsVO.getNoCacheVO() != null) {
            model.onNewListener.onCopyClicked(model.newsVO.getNoCacheVO().getSrclink());
        }
    }
}
