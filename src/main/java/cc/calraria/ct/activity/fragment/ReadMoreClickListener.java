/*
 * Handles taps in the further-reading list, using pos as an index into the list given at
 * construction. A tap on an item's tag opens the news list for that item's first display category.
 * A tap on the item itself opens it in the extended-read screen for a result. Both paths first
 * check the network, record the fragment's video type and show its reveal view, and both end by
 * sending an analytics event.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.ct.R;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.melmerio.activity.AppConfig;

import java.util.ArrayList;
import java.util.List;

final class ReadMoreClickListener implements OnReadMoreItemClickListener {
    private EvriRexVideoFragment fragment;
    private ArrayList readMoreNewRefVOs;
    ReadMoreClickListener(EvriRexVideoFragment fragment, ArrayList readMoreNewRefVOs) {
        this.fragment = fragment;
        this.readMoreNewRefVOs = readMoreNewRefVOs;
    }

    @Override
    public final void onReadMoreTagClick(View view, int pos) {
        // When offline, only an info dialog is shown; nothing is recorded or opened.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.device_socket_fail), fragment.getActivity().getString(R.string.dialog_submit_btn_ok), null, false).show();
        }
        else {
            fragment.recordEvent(fragment.videoType);
            fragment.visibleCircularRevealView(true);

            SubCategoryVO subCategoryVO = null;
            // Only the first category id is used. An empty list leaves subCategoryVO null, so the
            // tap does nothing beyond the event record and the reveal view above.
            List catShowIds = ((NewRefVO) readMoreNewRefVOs.get(pos)).getCatShowIds();
            if (catShowIds.size() > 0) {

                subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO((String) catShowIds.get(0));
            }

            // A category id unknown to MyAppDAO also gives null, which skips both the navigation
            // and the analytics event.
            if (subCategoryVO != null) {
                Intent intent = new Intent(fragment.getActivity(), NewsListActivity.class);
                intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_CATEGORY");
                intent.putExtra("BUNDLE_STRING_DATA_ID", (String) ((NewRefVO) readMoreNewRefVOs.get(pos)).getCatShowIds().get(0));
                fragment.startActivity(intent);
                // Applied after startActivity so the new screen fades in instead of using the
                // default transition.
                fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingCategoryLabelEvent(fragment.getSubCategoryName(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
            }
        }
    }

    @Override
    public final void onReadMoreItemClick(View view, int pos) {
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(fragment.getActivity(), null,
                    fragment.getActivity().getString(R.string.device_socket_fail),
                    fragment.getActivity().getString(R.string.dialog_submit_btn_ok), null, false).show();
        }
        else {
            fragment.recordEvent(fragment.videoType);
            fragment.visibleCircularRevealView(true);

            Intent intent = new Intent(fragment.getActivity(), ExtendReadActivity.class);
            intent.putExtra("BUNDLE_STRING_NEWS_ID", ((NewRefVO) readMoreNewRefVOs.get(pos)).getId());
            intent.putExtra("BUNDLE_STRING_NEWS_TYPE", ((NewRefVO) readMoreNewRefVOs.get(pos)).getType());
            intent.putExtra("BUNDLE_STRING_COME_FORM", "從影音內頁延伸閱讀");
            // Started for a result under REQUEST_CODE_EXTEND_READ, so the result comes back to the
            // fragment; the extra above marks the entry point as further reading from the video
            // page.
            fragment.startActivityForResult(intent, AppConfig.REQUEST_CODE_EXTEND_READ);
            fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            // The labels are the current article's subcategory and title, plus the tapped item's
            // title.
            GoogleAnalyticsManager.getInstance().sendVideoDetailClickFurtherReadingEvent(fragment.getSubCategoryName(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle(), ((NewRefVO) readMoreNewRefVOs.get(pos)).getTitle());
        }
    }
}
