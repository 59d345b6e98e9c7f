package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

/* Pauses Fresco image loading while the row is scrolling */
final class VideosControllerAdapterT$VideoCatViewHolder$1 extends RecyclerView.OnScrollListener
{
    /**
     * Neither argument is kept; this listener acts only on Fresco's shared image pipeline.
     */
    VideosControllerAdapterT$VideoCatViewHolder$1(VideosControllerAdapterT$VideoCatViewHolder videoCatViewHolder, VideosControllerAdapterT adapter)
    {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
        // The pipeline is global, so a pause here stops image loads in every list until this one
        // settles. The isPaused checks keep repeated states from reissuing calls.
        switch (newState)
        {
            case RecyclerView.SCROLL_STATE_SETTLING:
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (!Fresco.getImagePipeline().isPaused())
                {
                    Fresco.getImagePipeline().pause();
                }
                break;

            case RecyclerView.SCROLL_STATE_IDLE:
                if (Fresco.getImagePipeline().isPaused())
                {
                    Fresco.getImagePipeline().resume();
                }
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
    }
}
