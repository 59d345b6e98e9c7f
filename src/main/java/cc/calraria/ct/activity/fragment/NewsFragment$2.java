/*
 * Item click handler for the content image list that opens ZoomDraweeViewActivity on the clicked
 * entry, passing the whole list for browsing.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.activity.listener.OnRecyclerViewItemClickListener;

final class NewsFragment$2 implements OnRecyclerViewItemClickListener {

    private NewsFragment fragment;

    NewsFragment$2(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onItemClick(View view, int position) {
        // Nothing happens when the fragment's contentList is empty. The url comes from the cached
        // news content list at the clicked position, while the passed list is the fragment's
        // contentList, so both are expected to match index for index.
        if (this.fragment.contentList.size() > 0) {
            Intent intent = new Intent(this.fragment.getActivity(), ZoomDraweeViewActivity.class);
            intent.putExtra("SELECT_URL", ((BaseContentVO) this.fragment.newsVO.getCacheVO().getContentList().get(position)).getUrl());
            intent.putExtra("IMAGE_ARRLIST", this.fragment.contentList);
            this.fragment.startActivity(intent);
        }
    }
}
