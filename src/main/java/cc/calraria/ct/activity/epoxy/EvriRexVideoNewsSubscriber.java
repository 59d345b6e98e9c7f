/*
 * Receives the loaded NewsVO from EvriRexVideoFragment.loadNews and writes it into the fragment's
 * shared fields: newsVO, comments, paging and feelScaleArray. Mode 0 then runs first-load setup in
 * a fixed order: video type and id, content list, sub-category name, favorite button, adapter,
 * emotion, comment count, the player timer and the delayed timer. Any other mode only refreshes
 * the emotion icon and the adapter's emotion item, which needs an adapter built by an earlier mode
 * 0 load. Errors show a retry/cancel dialog whose buttons reach the fragment's onClick.
 */
package cc.calraria.ct.activity.epoxy;

import android.text.TextUtils;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.NewsVO;

import rx.Subscriber;

final class EvriRexVideoNewsSubscriber extends Subscriber {
    private EvriRexVideoFragment fragment;
    private int mode;

    EvriRexVideoNewsSubscriber(EvriRexVideoFragment fragment, int mode) {
        super();
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onNext(Object news) {
        NewsVO newsVO = (NewsVO) news;
        //進度條
        fragment.layoutProgressDialogFrameLayout(false);

        // Stored before anything else, because setupAdapter, the favorite button and later
        // callbacks read newsVO from the fragment.
        fragment.newsVO = newsVO;

        // The list is replaced only when the response carries comments; an empty comment list
        // keeps the comments already held.
        if (fragment.newsVO.getCacheVO().getTreeCommentInfoVO() != null && fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getComments().size() > 0) {
            fragment.comments.clear();
            fragment.comments.addAll(fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getComments());
        }

        // Paging is taken from this response even without comments, when comment info is present.
        // For example, pageIndex 0 of pageCount 1 gives hasMoreComments false and nextPage 1.
        if (fragment.newsVO.getCacheVO().getTreeCommentInfoVO() != null) {
            fragment.hasMoreComments = fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageCount() > (fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageIndex() + 1);
            fragment.nextPage = fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getPageIndex() + 1;
        }

        //重置情緒總計之長度陣列值(依據情緒名稱)
        fragment.feelScaleArray = MyAppDAO.getInstance().getFeelScaleArray(fragment.newsVO.getCacheVO().getFeelsum(), fragment.newsVO.getCacheVO().getList_FeelScaleVO());

        if (mode == 0) {//原始狀態，新增GA功能
            BaseContentVO baseContentVO = fragment.newsVO.getCacheVO().getFirstNewsContentsVO();
            if (baseContentVO != null) {
                fragment.videoType = baseContentVO.getType();
                // The content string is trimmed so surrounding whitespace does not reach the
                // player or the fragment tag built from videoId.
                fragment.videoId = baseContentVO.getContent().trim();
            }

            fragment.contentList = MyAppDAO.getInstance().getJpegPngBaseContentVOsList(newsVO.getCacheVO().getContentList());
            fragment.subCategoryName = fragment.newsVO.getCacheVO().getCatShowIds().isEmpty() ? null : MyAppDAO.getInstance().getSubCategoryVOName(fragment.newsVO.getCacheVO(), fragment.newsVO.getCacheVO().getCatShowIds().get(0));
            fragment.setupFavoriteButton(fragment.contentList);
            // True when either the type or the id is empty, meaning there is no video to play; the
            // adapter receives it.
            boolean hasMainContent = TextUtils.isEmpty(fragment.videoType) || TextUtils.isEmpty(fragment.videoId) ? true : false;
            // Must follow the contentList assignment, since setupAdapter records the read entry
            // from contentList.
            fragment.setupAdapter(hasMainContent);
            fragment.showEmotion(fragment.newsVO.getNoCacheVO());
            if (fragment.newsVO.getCacheVO().getTreeCommentInfoVO() != null) {
                fragment.setCommentCount(fragment.newsVO.getCacheVO().getTreeCommentInfoVO().getPageInfo().getTotalCount());
            }
            // Schedules the player after 500 ms; startDelayedLoad below schedules a separate task
            // after 2 s.
            fragment.loadVideoPlayer();
            //For GA
            fragment.startDelayedLoad();
        } else {
            fragment.showEmotion(fragment.newsVO.getNoCacheVO());
            fragment.commentsAdapter.refreshEmotionsItemModel(fragment.feelScaleArray);
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        fragment.layoutProgressDialogFrameLayout(false);
        // AppException codes 115, 500 and 503 show a retry/cancel dialog with the server message.
        // Other errors show the same dialog with the network message.
        String message = fragment.getActivity().getString(R.string.INFO_NETWORK_NOT_AVAILABLE);
        if (e instanceof AppException) {
            AppException appException = (AppException) e;

            switch (appException.getCode()) {
                case 115:
                case 500:
                case 503:
                    message = e.getMessage();
                    break;
            }
        }
        // With the fragment as listener, whichever mode failed, the positive button finishes the
        // activity and the negative one reloads in mode 0.
        DialogUtils.popInfoDialog(fragment.getActivity(), null, message,
                fragment.getActivity().getString(R.string.reTry), fragment, fragment.getActivity().getString(R.string.cancel), fragment,
                false).show();
    }
}
