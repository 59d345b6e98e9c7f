/*
 * Handles a page of fetched comments: the raw response from onNext is unwrapped by StringManager
 * and parsed with Gson into comment data. The first page becomes the fragment's comment data.
 * Later non-empty pages are appended and their page info replaces the old one. The list and count
 * are then redrawn. Empty replies, empty unwrapped text and stream errors hide the loading
 * indicator and show a network error toast.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class NewsFragment$22 extends Subscriber {

    private NewsFragment fragment;
    private String response;

    NewsFragment$22(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onNext(Object result) {
        this.response = (String) result;
    }

    @Override public final void onCompleted() {
        this.fragment.hideLoading();

        if (!TextUtils.isEmpty(this.response)) {
            this.fragment.isLoading = false;
            if (this.fragment.contentView != null) {
                // Detaches the view held in contentView from the comment layout and clears the
                // reference before the list is redrawn.
                this.fragment.commentLinearLayout.removeView(this.fragment.contentView);
                this.fragment.contentView = null;
            }
            String responseString = StringManager.getInstance().parseString(response);
            if (!TextUtils.isEmpty(responseString)) {
                Gson gson = new Gson();
                TreeCommentInfoVO vo = gson.fromJson(responseString, TreeCommentInfoVO.class);
                if (this.fragment.treeCommentInfoVO == null) {
                    this.fragment.treeCommentInfoVO = vo;
                } else {
                    // An empty later page adds nothing and keeps the previous page info, but the
                    // list and count below are still redrawn.
                    if (vo.getComments().size() > 0) {
                        this.fragment.treeCommentInfoVO.getComments().addAll(vo.getComments());
                        this.fragment.treeCommentInfoVO.setPageInfo(vo.getPageInfo());
                    }
                }
                this.fragment.showComment(this.fragment.treeCommentInfoVO);
                this.fragment.showCommentCount(this.fragment.treeCommentInfoVO);
            } else {
                this.fragment.showNetworkErrorToast();
            }
        } else {
            this.fragment.showNetworkErrorToast();
        }
    }

    @Override public final void onError(Throwable e) {
        this.fragment.hideLoading();
        this.fragment.showNetworkErrorToast();
    }
}
