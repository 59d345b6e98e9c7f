/*
 * Handles the server reply to an emotion vote: onNext keeps the raw response text, and onCompleted
 * parses it as JSON to read its code field. Only code 200 counts as success: it reloads the news
 * and logs an analytics event. Any other code shows a failure toast formatted with the name passed
 * at construction.
 */
package cc.calraria.ct.activity.fragment;

import android.widget.Toast;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

final class NewsFragment$21 extends Subscriber {

    private String name;
    private String result;
    private NewsFragment fragment;

    NewsFragment$21(NewsFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override public final void onNext(Object o) {
        this.result = (String) o;
    }

    @Override public final void onCompleted() {
        // A body that is not valid JSON shows only the dialog.
        int resultCode = 0;
        try {
            resultCode = new JSONObject(result).getInt("code");
        } catch (JSONException pe) {
            DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.dialog_error_title),
                    this.fragment.getActivity().getString(R.string.toast_error_network_message),
                    this.fragment.getActivity().getString(R.string.dialog_button_retry), null, true).show();
            return;
        }

        switch (resultCode) {
            case 200:
                // Load type 1 makes NewsFragment$20 redraw only the non-cached data and the
                // emotion area instead of rebuilding the page.
                this.fragment.loadNews(this.fragment.newsId, 1);
                GoogleAnalyticsManager.getInstance().sendNewsDetailSendEmotionEvent(fragment.getGaSubCat(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle());
                break;
            default:
                Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.emotion_voting_failure, name), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * RxJava delivers either onCompleted or onError, never both, so only one of the two dialog
     * paths can run per reply.
     */
    @Override public final void onError(Throwable e) {
        DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.dialog_error_title),
                this.fragment.getActivity().getString(R.string.toast_error_network_message),
                this.fragment.getActivity().getString(R.string.dialog_button_retry), null, true).show();
    }
}
