/*
 * Click handler that opens ZoomDraweeViewActivity on the first image of the list captured at
 * construction. It passes the whole list for browsing and uses a fade transition.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;

import java.util.ArrayList;

final class NewsFragment$26 implements View.OnClickListener {

    private NewsFragment fragment;
    private ArrayList images;

    NewsFragment$26(NewsFragment fragment, ArrayList images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), ZoomDraweeViewActivity.class);
        // The list must hold at least one entry; if it is empty, get(0) throws
        // IndexOutOfBoundsException.
        BaseContentVO imageVO = (BaseContentVO) this.images.get(0);
        intent.putExtra("SELECT_URL", imageVO.getUrl());
        intent.putExtra("IMAGE_ARRLIST", this.images);
        this.fragment.startActivity(intent);
        // Called right after startActivity so the fade replaces the default transition for this
        // launch.
        this.fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
