/*
 * Shows one row per VideoContentVO, where row 0 becomes an image carousel when the first item
 * carries image news and every other row is a category header over a horizontal list of its
 * videos. setVideosContentList replaces the data and recomputes the carousel flag. The bind and
 * detach callbacks share carouselPosition and dataReady, so the carousel resumes on the page it
 * left, except right after new data, when it restarts at page 0.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.ct.activity.VO2.Video.VideoCatSimpleVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.viewholder.CarouselViewHolder;

import com.bluelinelabs.conductor.Router;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@Deprecated
public class VideosControllerAdapter extends RecyclerView.Adapter
{
    private ArrayList<VideoContentVO> videoContents = new ArrayList<>();
    private ArrayList<VideoCatSimpleVO> categorySummaries = null;

    private boolean hasCarousel = false;
    /**
     * Set when new data arrives; cleared by the next carousel bind or the next carousel detach,
     * whichever comes first.
     */
    private boolean dataReady = false;
    private int carouselPosition = 0;
    private LayoutInflater inflater = null;

    public VideosControllerAdapter(Router router)
    {
        super();
        inflater = LayoutInflater.from(router.getActivity());
    }

    public void setVideosContentList(ArrayList<VideoContentVO> videoContentList)
    {
        // The list is kept by reference, not copied; an empty list throws at the get(0) below.
        videoContents = videoContentList;

        // 取出所有 category 的 id & name
        categorySummaries = new ArrayList<>(videoContents.size());
        for (VideoContentVO content : videoContents)
        {
            VideoCatSimpleVO summary = new VideoCatSimpleVO();
            summary.setCatId(content.getCategory().getId());
            summary.setCatName(content.getCategory().getName());
            categorySummaries.add(summary);
        }


        // Only the first item's image news decides this, e.g. a non-empty list there turns row 0
        // into type 0, so that item's own category videos are not shown.
        hasCarousel = videoContents.get(0).getImgNewsList() != null && videoContents.get(0).getImgNewsList().size() > 0;
        // New data restarts the carousel at page 0 and marks a carousel detach before the next
        // carousel bind to keep that page.
        carouselPosition = 0;
        dataReady = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        return (position == 0 && hasCarousel) ? 0 : 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 0)
        {
            return new CarouselViewHolder(inflater.inflate(R.layout.adapter_item_carousel, parent, false));
        }
        else
        {
            VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder = new VideosControllerAdapter$VideoCatViewHolder(inflater.inflate(R.layout.adapter_item_videos_controller, parent, false), (byte) 0);
            return videoCatViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == 0)
        {
            // Binding the carousel ends the fresh-data state, so its next detach saves the pager's
            // current page instead of resetting to 0.
            dataReady = false;
            // Type 0 only occurs at position 0, so this checks the same image list that is passed
            // to bindView.
            if (videoContents.get(position).getImgNewsList() != null)
            {
                ((CarouselViewHolder) holder).mMainRelativeLayout.setVisibility(View.VISIBLE);
                ((CarouselViewHolder) holder).bindView(carouselPosition, videoContents.get(0).getImgNewsList());
            }
            else
            {
                ((CarouselViewHolder) holder).mMainRelativeLayout.setVisibility(View.GONE);
            }
        }
        else if (getItemViewType(position) == 1)
        {
            VideosControllerAdapter$VideoCatViewHolder videoCatViewHolder = (VideosControllerAdapter$VideoCatViewHolder) holder;

            VideoContentVO videoContent = videoContents.get(position);


            // Hide the category row when it has no videos
            if (videoContent.getVideosList() != null && videoContent.getVideosList().size() != 0)
            {
                videoCatViewHolder.mCatHeadRelativeLayout.setVisibility(View.VISIBLE);
                videoCatViewHolder.mCatRecyclerView.setVisibility(View.VISIBLE);

                // Category
                videoCatViewHolder.mCatHeadRelativeLayout.setTag(R.id.category_name, videoContent.getCategory().getName());
                // The stored index is the row position minus one, e.g. row 3 stores 2.
                videoCatViewHolder.mCatHeadRelativeLayout.setTag(R.id.position, position - 1);
                videoCatViewHolder.mCatHeadNameTextView.setText(videoContent.getCategory().getName());

                // The holder's single inner adapter is reused and receives this row's content.
                videoCatViewHolder.adapter.refreshList(videoContent);
            }
            else
            {
                videoCatViewHolder.mCatHeadRelativeLayout.setVisibility(View.GONE);
                videoCatViewHolder.mCatRecyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount()
    {
        return videoContents.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        // Only carousel detaches touch the saved page; other holders go straight to the base call.
        if (holder instanceof CarouselViewHolder)
        {
            // Right after new data the carousel starts again from the first page
            if (dataReady)
            {
                carouselPosition = 0;
                dataReady = false;
                // Returning here also skips the base onViewDetachedFromWindow call for this one
                // detach.
                return;
            }
            // Otherwise the pager's current page is saved, e.g. leaving on page 2 makes the next
            // carousel bind start on page 2.
            carouselPosition = ((CarouselViewHolder) holder).getAutoScrollViewPager().getCurrentItem();
        }
        super.onViewDetachedFromWindow(holder);
    }
}
