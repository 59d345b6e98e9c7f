package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

/**
 * Handles taps in the read-more list. A tag tap opens the item's category list and an item tap
 * opens the extended-read page. The position indexes into list.
 */
final class NewsFragment$6 implements OnReadMoreItemClickListener {
    final ArrayList<NewRefVO> list;
    final NewsFragment fragment;

    NewsFragment$6(NewsFragment fragment, ArrayList<NewRefVO> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onReadMoreTagClick(View view, int position) {
        SubCategoryVO subCategoryVO;
        // When offline, only the dialog is shown. A NullPointerException while building it, for
        // example when getActivity() returns null, ends the call quietly.
        if (!DefaultApp.isNetworkAvailable()) {
            try {
                DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.prompt), this.fragment.getActivity().getString(R.string.network_error_message), this.fragment.getActivity().getString(R.string.ok), null, false).show();
                return;
            } catch (NullPointerException e) {
                return;
            }
        }
        // If the item has no category ids, or its first id has no SubCategoryVO, the tap does
        // nothing: no animation and no analytics.
        if (this.list.get(position).getCatShowIds().size() > 0) {
            subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO((String) this.list.get(position).getCatShowIds().get(0));
        } else {
            subCategoryVO = null;
        }
        if (subCategoryVO != null) {
            AnimUtil.getIntance().pulseViewAnimationS(view, new NewsFragment$6$1(this, view, position));
            GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(this.fragment.buildScreenName(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle(), subCategoryVO.getName());
        }
    }

    @Override
    public final void onReadMoreItemClick(View view, int position) {
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.prompt), this.fragment.getActivity().getString(R.string.network_error_message), this.fragment.getActivity().getString(R.string.ok), null, false).show();
            return;
        }
        AnimUtil.getIntance().pulseViewAnimation(view, new NewsFragment$6$2(this, view, position));
        // Unlike the tag path, this event's first argument is the cached news id, not the screen
        // name.
        GoogleAnalyticsManager.getInstance().sendNewsDetailClickFurtherReadingEvent(this.fragment.newsVO.getCacheVO().getId(), this.fragment.newsVO.getCacheVO().getTitle(), this.list.get(position).getTitle());
    }
}
