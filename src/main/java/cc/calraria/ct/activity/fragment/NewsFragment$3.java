/*
 * Click handler for a keyword tag on the news page. With a network connection it pulses the tag;
 * NewsFragment$3$1 opens that keyword's news list when the pulse ends. It also logs an analytics
 * event with the news id, title and keyword. The keyword and fragment fields are package-visible
 * for that nested listener.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.R;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;

final class NewsFragment$3 implements View.OnClickListener {

    final NewsFragment fragment;
    final String keyword;

    NewsFragment$3(NewsFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override public final void onClick(View view) {
        // Without a connection only a retry dialog appears: no animation, navigation or analytics
        // event follows.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.dialog_error_title),
                    this.fragment.getActivity().getString(R.string.toast_error_network_message),
                    this.fragment.getActivity().getString(R.string.dialog_button_retry), null, false).show();
            return;
        }

        AnimUtil.getIntance().pulseViewAnimationS(view,
                new NewsFragment$3$1(this, view));
        GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(this.fragment.newsVO.getCacheVO().getId(), this.fragment.newsVO.getCacheVO().getTitle(), this.keyword);
    }
}
