package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;

final class VideosControllerAdapterT$1 implements View.OnClickListener
{
    private VideosControllerAdapterT adapter;

    VideosControllerAdapterT$1(VideosControllerAdapterT videosControllerAdapterT)
    {
        adapter = videosControllerAdapterT;
    }

    @Override
    public final void onClick(View v)
    {
        // The head's tag must be the category set by populate, and setListener must have run
        // before any click.
        adapter.listener.onMoreVideosClicked((BaseCategoryVO) v.getTag());
    }
}
