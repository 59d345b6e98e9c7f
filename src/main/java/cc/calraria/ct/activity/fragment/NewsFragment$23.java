/*
 * Handles the reply after a comment is sent: the raw response from onNext is unwrapped by
 * StringManager and parsed by Gson, replacing the fragment's comment data. If the result holds at
 * least one comment, the fragment records the first comment's creation time, runs its sent hook,
 * redraws the list and count, queues a scroll for after layout, and logs analytics. An empty
 * response, a null parse, a missing or empty comment list, or a stream error calls
 * onSendCommentFailed after the loading dialog is hidden.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class NewsFragment$23 extends Subscriber {

    /**
     * Package-visible so the nested layout listener NewsFragment$23$1 can reach the fragment.
     */
    final NewsFragment fragment;
    private String response;

    NewsFragment$23(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onNext(Object result) {
        response = (String) result;
    }

    @Override public final void onCompleted() {
        this.fragment.hideLoadingDialog();

        if (!TextUtils.isEmpty(response)) {
            String responseString = StringManager.getInstance().parseString(response);
            if (!TextUtils.isEmpty(responseString)) {
                Gson gson = new Gson();
                // The fragment's comment data is overwritten before any check, so on the failure
                // branches below it already holds the new, possibly null or empty, result.
                fragment.treeCommentInfoVO = gson.fromJson(responseString, TreeCommentInfoVO.class);
                if (fragment.treeCommentInfoVO != null) {
                    if (fragment.treeCommentInfoVO.getComments() != null) {
                        if (fragment.treeCommentInfoVO.getComments().size() > 0) {
                            fragment.viewStartTime = ((TreeCommentVO) fragment.treeCommentInfoVO.getComments().get(0)).getCreated();
                            this.fragment.onCommentSent();
                            this.fragment.showComment(this.fragment.treeCommentInfoVO);
                            this.fragment.showCommentCount(this.fragment.treeCommentInfoVO);
                            // The scroll waits for the next global layout, because the rows added
                            // by showComment have no positions until they are laid out.
                            this.fragment.commentLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new NewsFragment$23$1(this));
                            GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(this.fragment.getGaSubCat(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle());
                        } else {
                            this.fragment.onSendCommentFailed();
                        }
                    } else {
                        this.fragment.onSendCommentFailed();
                    }
                } else {
                    this.fragment.onSendCommentFailed();
                }
            } else {
                this.fragment.onSendCommentFailed();
            }
        } else {
            this.fragment.onSendCommentFailed();
        }
    }

    @Override public final void onError(Throwable e) {
        this.fragment.hideLoadingDialog();
        this.fragment.onSendCommentFailed();
    }
}
