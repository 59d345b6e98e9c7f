package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

/* Pauses Fresco image loading while the row is scrolling */
final class VideosControllerAdapter$VideoCatViewHolder$1 extends RecyclerView.OnScrollListener
{
    /**
     * The holder passed in is not kept; this listener acts only on Fresco's shared image pipeline.
     */
    VideosControllerAdapter$VideoCatViewHolder$1(VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder)
    {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
        // The pipeline is shared, so a pause here stops image loads everywhere until this list
        // goes idle. The isPaused checks avoid repeating a call on each state change.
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
