package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A recommended-read row hands its article to the page, which opens it as extended reading.
 */
final class ReadMoreItemClickListener implements View.OnClickListener {
    private final ReadMoreItemModel model;

    ReadMoreItemClickListener(ReadMoreItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.listener != null) {
            model.listener.onReadMoresItemClicked(model.newRefVO);
        }
    }
}
