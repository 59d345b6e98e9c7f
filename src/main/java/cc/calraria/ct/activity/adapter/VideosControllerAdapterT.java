/*
 * Lists video categories under an optional carousel header that the caller supplies as a ready
 * view. When a header is set it takes position 0 and every category row shifts down by one, so
 * getItemViewType, getItemCount and getDataPosition all test carouselHeaderView the same way.
 * Category rows reach the activity and listener fields through their holder, header clicks go to
 * the listener's onMoreVideosClicked, and the carousel auto-scrolls only while attached to the
 * window.
 */
package cc.calraria.ct.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.viewholder.CarouselViewHolderT;

import java.util.ArrayList;
import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.R;

@Deprecated
public class VideosControllerAdapterT extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private LayoutInflater inflater = null;
    VideosControllerAdapterT.OnVideosControllerListener listener = null;
    private ArrayList<VideoContentVO> videoContents = new ArrayList<>();
    Activity activity = null;
    private View carouselHeaderView = null;

    public VideosControllerAdapterT(Activity activity)
    {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }



    public void setVideoContentVOs(ArrayList<VideoContentVO> videoContentVOs)
    {
        videoContents.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not show until this is called again.
        videoContents.addAll(videoContentVOs);

        notifyDataSetChanged();
    }

    public void setCarouselHeaderView(View headerView)
    {
        // Comparing the old and new header picks the matching notify at position 0: removed,
        // changed or inserted, and nothing when both are null.
        boolean hadHeader = carouselHeaderView != null;
        carouselHeaderView = headerView;
        if (carouselHeaderView == null)
        {
            if (hadHeader) notifyItemRemoved(0);
        }
        else if (hadHeader)
        {
            notifyItemChanged(0);
        }
        else
        {
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if (carouselHeaderView != null && position == 0)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;

        if (carouselHeaderView != null && viewType == 0)
        {
            // The header holder wraps the caller's view itself instead of inflating one.
            return new CarouselViewHolderT(carouselHeaderView);
        }
        else
        {
            VideosControllerAdapterT$VideoCatViewHolder videoCatViewHolder = new VideosControllerAdapterT$VideoCatViewHolder(this, inflater.inflate(R.layout.adapter_item_videos_controller, parent, false), (byte) 0);
            holder = videoCatViewHolder;

            // The click listener is attached once per created holder and reads the category from
            // the header's tag, which populate sets on every bind.
            videoCatViewHolder.mCatHeadRelativeLayout.setOnClickListener(new MoreVideosClickListener(this));
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch (getItemViewType(position))
        {
            case 0:
                // The header arrives already built by the caller, so binding leaves it as it is.
                break;

            case 1:
                if (holder instanceof VideosControllerAdapterT$VideoCatViewHolder)
                {
                    ((VideosControllerAdapterT$VideoCatViewHolder)holder).populate(videoContents.get(getDataPosition(position)), videoContents.get(getDataPosition(position)).getCategory());
                }
                break;
        }
    }


    @Override
    public int getItemCount()
    {
        if (carouselHeaderView == null)
        {
            return videoContents.size();
        }
        else
        {
            return videoContents.size() + 1;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);

        // Auto-scroll runs only while the carousel is on screen: attaching starts it and the
        // matching detach below stops it.
        if (holder instanceof CarouselViewHolderT)
        {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().startAutoScroll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof CarouselViewHolderT)
        {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().stopAutoScroll();
        }
    }


    // Skips the carousel header when mapping an adapter position to the data list
    private int getDataPosition (int position)
    {
        return carouselHeaderView != null ? position - 1 : position;
    }

    public VideosControllerAdapterT setListener(VideosControllerAdapterT.OnVideosControllerListener listener)
    {
        this.listener = listener;
        return this;
    }

    public interface OnVideosControllerListener
    {
        void onVideoClicked(ArrayList<NewsVO> videoList, int position, BaseCategoryVO category);

        void onMoreVideosClicked(BaseCategoryVO category);
    }

    static final class MoreVideosClickListener implements View.OnClickListener
    {
        private VideosControllerAdapterT adapter;

        MoreVideosClickListener(VideosControllerAdapterT videosControllerAdapterT)
        {
            adapter = videosControllerAdapterT;
        }

        @Override
        public final void onClick(View v)
        {
            // A header click with no listener set throws here, since listener starts out null.
            adapter.listener.onMoreVideosClicked((BaseCategoryVO) v.getTag());
        }
    }
}
