package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.text.TextUtils;

/**
 * Runs once a related-article row's title has been laid out: a title longer than two lines is cut
 * to two, ending in an ellipsis, so the row keeps the height of its photo.
 */
final class ImgItemControllerListener implements Runnable {
    private final SmallImgItemModel model;
    private final SmallImgItemModel.SmallImgItemHolder holder;

    ImgItemControllerListener(SmallImgItemModel model, SmallImgItemModel.SmallImgItemHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.mTitleTextView.getLineCount() > 2) {
            holder.mTitleTextView.setMaxLines(2);
            holder.mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
