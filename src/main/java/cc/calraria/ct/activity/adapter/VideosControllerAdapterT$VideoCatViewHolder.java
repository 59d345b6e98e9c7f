/*
 * Holds one category row for VideosControllerAdapterT: a header naming the category and a
 * horizontal RecyclerView of its videos. The constructor keeps the owning adapter and binds the
 * views once, and populate runs on every bind, building a fresh inner adapter from the row's video
 * list with the owner's activity and listener. The tags set in populate carry the row's data to
 * click handlers, and a scroll listener pauses Fresco's image pipeline while the inner list moves.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import com.facebook.drawee.backends.pipeline.Fresco;
import cc.calraria.ct.activity.R;

public class VideosControllerAdapterT$VideoCatViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.videosControllerItem_CatHeadRelativeLayout)
    RelativeLayout mCatHeadRelativeLayout = null;

    @BindView(R.id.videosControllerItem_CatHeadNameTextView)
    TextView mCatHeadNameTextView = null;

    @BindView(R.id.videosControllerItem_CatRecyclerView)
    RecyclerView mCatRecyclerView = null;

    private VideosControllerAdapterT adapter;

    // Package-visible entry to the private constructor
    VideosControllerAdapterT$VideoCatViewHolder(VideosControllerAdapterT videosControllerAdapterT, View view, byte unused)
    {
        this(videosControllerAdapterT, view);
    }

    private VideosControllerAdapterT$VideoCatViewHolder(VideosControllerAdapterT videosControllerAdapterT, View view)
    {
        super(view);
        // The owner is kept so that populate reads its activity and listener at bind time, which
        // means a listener set after the holder was created still reaches later binds.
        adapter = videosControllerAdapterT;
        ButterKnife.bind(this, view);

        mCatRecyclerView.setHasFixedSize(true);
        ((LinearLayoutManager) mCatRecyclerView.getLayoutManager()).setInitialPrefetchItemCount(2);

        mCatRecyclerView.addOnScrollListener(new PauseImagesOnScrollListener(this, videosControllerAdapterT));
    }

    public void populate(VideoContentVO videoContent, BaseCategoryVO category)
    {
        itemView.setTag(videoContent);
        // This tag is what MoreVideosClickListener casts to BaseCategoryVO and passes to
        // onMoreVideosClicked.
        mCatHeadRelativeLayout.setTag(videoContent.getCategory());
        mCatHeadNameTextView.setText(videoContent.getCategory().getName());
        // A new inner adapter is built on each populate, so a recycled row drops the adapter of
        // the category it showed before.
        VideosControllerOriginalAdapterT videosAdapter = new VideosControllerOriginalAdapterT(adapter.activity, adapter.listener, mCatRecyclerView, videoContent.getVideosList(), category);
        mCatRecyclerView.setAdapter(videosAdapter);
    }

    /* Pauses Fresco image loading while the row is scrolling */
    static final class PauseImagesOnScrollListener extends RecyclerView.OnScrollListener
    {
        PauseImagesOnScrollListener(VideosControllerAdapterT$VideoCatViewHolder videoCatViewHolder, VideosControllerAdapterT adapter)
        {
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging or settling pauses the shared pipeline and idle resumes it; because the
            // pipeline is shared, the last row to change state decides whether images load
            // anywhere.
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
}
