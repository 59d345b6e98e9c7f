/*
 * Handles the reply to sending an emotion choice for the current news item, a request made in
 * EvriRexVideoFragment.onActivityResult under request code 3333. onNext stores the body, and
 * onCompleted reads its integer "code" field. For 200 it reloads the news in mode 1, so only the
 * emotion display and scale values refresh, and then reports an analytics event. Any other code
 * shows a failure message with the chosen emotion's name. That message is a toast when app
 * notifications are enabled and otherwise a snackbar on the fragment's root view.
 */
package cc.calraria.ct.activity.epoxy;

import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.Toast;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

final class EvriRexVideoEmotionSubscriber extends Subscriber {
    private EvriRexVideoFragment fragment;
    private String emotionName;
    private String responseBody;

    EvriRexVideoEmotionSubscriber(EvriRexVideoFragment fragment, String emotionName) {
        super();
        this.fragment = fragment;
        this.emotionName = emotionName;
    }

    @Override
    public final void onNext(Object response) {
        responseBody = (String) response;
    }

    @Override
    public final void onCompleted() {
        // Unparsable JSON shows only the dialog.
        int code = 0;

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // A missing or non-integer "code" field also throws JSONException and takes the dialog
            // path.
            code = jsonObject.getInt("code");
        } catch (JSONException e) {
            DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.INFO_NETWORK_NOT_AVAILABLE), fragment.getActivity().getString(R.string.ok), null, true).show();
            return;
        }

        if (code != 200) {
            if (NotificationManagerCompat.from(fragment.getActivity()).areNotificationsEnabled())
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.SEND_EMOTION_FAIL_PREFIX, emotionName), Toast.LENGTH_SHORT).show();
            else
                Snackbar.make(fragment.rootView, fragment.getActivity().getString(R.string.SEND_EMOTION_FAIL_PREFIX, emotionName), Snackbar.LENGTH_SHORT).show();

        } else {
            // 動態更新情緒圖與動態長度數據
            fragment.loadNews(1);

            //For GA
            GoogleAnalyticsManager.getInstance().sendVideoDetailSendEmotionEvent(fragment.buildGaLabel(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A failed request shows the fragment's no-network dialog and leaves the page unchanged.
        fragment.showNoNetworkDialog();
    }
}
