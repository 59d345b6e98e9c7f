package cc.calraria.ct.activity.epoxy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;
import cc.calraria.ct.activity.vo.news_v1.PushNewsListVO;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * The instant news list (PushNewsListFragment): a loaded list replaces the rows and the articles
 * the pager is opened on; as the result of the article pager it redraws the rows, so that read
 * ones show as read.
 */
public class PushListResultAction implements Action1<PushNewsListVO>, ActivityResultCallback<ActivityResult> {

    public final PushNewsListFragment fragment;

    public PushListResultAction(PushNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(PushNewsListVO list) {
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (fragment.adapter == null) {
            return;
        }
        ArrayList<PushListContentVO> items = list.getListContents() == null ? new ArrayList<>() : list.getListContents();
        fragment.pushItems.clear();
        fragment.pushItems.addAll(items);
        fragment.newsList.clear();
        for (PushListContentVO item : items) {
            fragment.newsList.add(new BundleListContentVO(item.getId(), item.getType(), item.getCategoryID(), item.getTitle()));
        }
        fragment.adapter.setPushListContentVOs(items);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
