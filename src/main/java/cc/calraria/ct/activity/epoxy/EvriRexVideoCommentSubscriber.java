/*
 * Receives the raw reply to one main-comment page request from EvriRexVideoFragment.loadComments
 * and merges it into the fragment's state. onNext only stores the string, and all the work happens
 * in onCompleted. There, after the loading indicator is hidden, the body is reduced by
 * StringManager and parsed by Gson. The paging fields, the shared comments list and the adapter
 * are then updated. Empty or unparsable text shows the load-failure message.
 */
package cc.calraria.ct.activity.epoxy;

import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class EvriRexVideoCommentSubscriber extends Subscriber {
    private EvriRexVideoFragment fragment;
    private String responseBody;

    EvriRexVideoCommentSubscriber(EvriRexVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object response) {
        // Keeps the last value received; parsing waits until onCompleted, so a stream without any
        // value reaches the empty-body branch.
        responseBody = (String) response;
    }

    @Override
    public final void onCompleted() {
        fragment.hideLoading();
        // Reset for every completed request so that the scroll listener can request more pages.
        fragment.loadingMoreComments = false;

        if (TextUtils.isEmpty(responseBody))
            fragment.showLoadFailToast();
        else {
            // 擷取所需要的.json字串
            String parsedResponse = StringManager.getInstance().parseString(responseBody);

            if (TextUtils.isEmpty(parsedResponse))
                fragment.showLoadFailToast();
            else {
                TreeCommentInfoVO treeCommentInfoVO = new Gson().fromJson(parsedResponse, TreeCommentInfoVO.class);
                // Make sure this response contains at least one reply with content.
                if (treeCommentInfoVO != null && !treeCommentInfoVO.getComments().isEmpty()) {
                    // Page indexes start at 0: pageIndex 1 of pageCount 3 gives hasMoreComments
                    // true and nextPage 2, while pageIndex 2 of 3 gives false.
                    fragment.hasMoreComments = treeCommentInfoVO.getPageInfo().getPageCount() > (treeCommentInfoVO.getPageInfo().getPageIndex() + 1);
                    fragment.nextPage = treeCommentInfoVO.getPageInfo().getPageIndex() + 1;
                    fragment.comments.addAll(treeCommentInfoVO.getComments());
                    // The adapter receives the whole grown list, not just this page.
                    fragment.commentsAdapter.addMoreCommentsItemModel(fragment.comments);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.hideLoading();
        fragment.loadingMoreComments = false;
        fragment.showLoadFailToast();
    }
}
