/*
 * Holds one category row of the videos list: a header with the category name over a horizontal
 * RecyclerView of that category's videos. The constructor binds the views, then installs one inner
 * adapter that stays with the holder, so rebinding a recycled row feeds that adapter new content
 * instead of replacing it. A scroll listener on the inner list pauses Fresco's image pipeline
 * while the row moves and resumes it when the row stops.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.backends.pipeline.Fresco;
import cc.calraria.ct.activity.R;

public class VideosControllerAdapter$VideoCatViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.videosControllerItem_CatHeadRelativeLayout)
    RelativeLayout mCatHeadRelativeLayout = null;

    @BindView(R.id.videosControllerItem_CatHeadNameTextView)
    TextView mCatHeadNameTextView = null;

    @BindView(R.id.videosControllerItem_CatRecyclerView)
    RecyclerView mCatRecyclerView = null;

    VideosControllerOriginalAdapter adapter = null;

    // Package-visible entry to the private constructor
    VideosControllerAdapter$VideoCatViewHolder(View view, byte unused)
    {
        this(view);
    }

    private VideosControllerAdapter$VideoCatViewHolder(View view)
    {
        super(view);
        // Binding has to run first, because every step below reads the bound mCatRecyclerView.
        ButterKnife.bind(this, view);

        mCatRecyclerView.setHasFixedSize(true);
        ((LinearLayoutManager) mCatRecyclerView.getLayoutManager()).setInitialPrefetchItemCount(2);

        // Created once per holder; the outer adapter's bind hands each new row's content to it
        // through refreshList.
        adapter = new VideosControllerOriginalAdapter(view.getContext(), mCatRecyclerView);
        mCatRecyclerView.setAdapter(adapter);

        mCatRecyclerView.addOnScrollListener(new PauseImagesOnScrollListener(this));
    }

    /* Pauses Fresco image loading while the row is scrolling */
    static final class PauseImagesOnScrollListener extends RecyclerView.OnScrollListener
    {
        PauseImagesOnScrollListener(VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder)
        {
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
            // The pipeline is shared by the whole app, so whichever row last changes scroll state
            // decides whether images load, and the isPaused checks skip redundant pause or resume
            // calls.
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
