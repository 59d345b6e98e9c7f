/*
 * Receives the loaded news object and stores it on the fragment, then chooses a layout path from
 * the load type given at construction. Type 0 merges the data into the web view and fills the
 * views built in JavaScript. Any other type refreshes only the non-cached part and the emotion
 * area. Completion and errors both hide the progress overlay.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.NewsVO;

import rx.Subscriber;

final class NewsFragment$20 extends Subscriber {

    private int loadType;
    private NewsFragment fragment;

    NewsFragment$20(NewsFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override public final void onNext(Object result) {
        this.fragment.newsVO = (NewsVO) result;
        // A retry from NewsFragment$1 passes 0 and takes the full path; the emotion vote reply in
        // NewsFragment$21 passes 1 and takes the partial path.
        if (this.loadType == 0) {
            this.fragment.combineWebData(this.fragment.newsVO);
            this.fragment.putDataToViewCretedInJs();
        } else {
            this.fragment.putDataToViewCreatedNotInJs(this.fragment.newsVO.getNoCacheVO());
            this.fragment.layoutEmotion(this.fragment.newsVO.getCacheVO());
        }
    }

    @Override public final void onCompleted() {
        this.fragment.layoutProgressDialogFrameLayout(false);
    }

    @Override public final void onError(Throwable e) {
        this.fragment.layoutProgressDialogFrameLayout(false);
        if (e instanceof AppException) {
            // Only codes 115, 500 and 503 show a retry/cancel dialog with the exception message.
            // Other codes and errors that are not AppException end silently once the overlay is
            // hidden.
            switch (((AppException) e).getCode()) {
                case 115:
                case 500:
                case 503:
                    DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.dialog_error_title),
                            e.getMessage(),
                            this.fragment.getActivity().getString(R.string.dialog_button_retry), this.fragment.retryClickListener,
                            this.fragment.getActivity().getString(R.string.dialog_button_cancel), this.fragment.cancelClickListener, false).show();
                    break;
                default:
                    break;
            }
        }
    }
}
