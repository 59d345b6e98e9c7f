/*
 * Shows a vertical list of video categories, each row holding a title header and a horizontal
 * RecyclerView backed by a new HomeVideosMainCatAdapter, with an optional carousel header at
 * position 0. setVideoContentVOs fills the owned list and toDataPosition removes the header
 * offset. VideoCatViewHolder.populate stores the VideoContentVO and its category as view tags and
 * swaps in the inner adapter. The listener is read when a category header is clicked and is passed
 * to each inner adapter at bind time, so setListener should run before rows are bound or clicked.
 * While any inner list is dragged or settling, the shared Fresco image pipeline is paused.
 */
package cc.calraria.ct.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.viewholder.CarouselViewHolderT;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@Deprecated
public class HomeVideosMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // == UI ==================================================================

    private LayoutInflater inflater = null;
    /**
     * Package-visible so the inner holder and the click lambda can read it; null until setListener
     * is called.
     */
    HomeVideosMainAdapter.OnHomeVideosListener listener = null;
    /**
     * Passed to every inner adapter created in populate.
     */
    Activity activity = null;

    // == Data ================================================================

    private ArrayList<VideoContentVO> videoContentVOs = null;
    /**
     * When set, it occupies row 0 and shifts every category row down by one.
     */
    private View carouselHeaderView = null;

    // == Constructors ========================================================

    public HomeVideosMainAdapter(Activity activity) {
        this.activity = activity;

        // Initializes UI objects.
        inflater = LayoutInflater.from(this.activity);

        // Initializes variables.
        videoContentVOs = new ArrayList<VideoContentVO>();
    }

    // == Getters/Setters =====================================================

    public void setVideoContentVOs(ArrayList<VideoContentVO> videoContentVOs) {
        // Copies into the owned list and redraws every row.
        this.videoContentVOs.clear();
        this.videoContentVOs.addAll(videoContentVOs);
        notifyDataSetChanged();
    }

    // == Adapter<RecyclerView.ViewHolder> ====================================

    @Override
    public int getItemViewType(int position) {
        // There are only two types: 0 for the header and 1 for every category row.
        int type = 1;       // Default view type.
        if (carouselHeaderView != null && position == 0) {
            type = 0;       // Carousel header.
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (carouselHeaderView != null && viewType == 0) {
            vh = new CarouselViewHolderT(this.carouselHeaderView);
        } else {
            vh = new VideoCatViewHolder(inflater.inflate(R.layout.adapter_item_videos_controller, parent, false));
            ((VideoCatViewHolder) vh).mCatHeadRelativeLayout.setOnClickListener(v -> listener.onMoreVideosClicked((BaseCategoryVO) v.getTag()));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                if (holder instanceof VideoCatViewHolder) {
                    ((VideoCatViewHolder) holder).populate(videoContentVOs.get(toDataPosition(position)), videoContentVOs.get(toDataPosition(position)).getCategory());
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 6 categories with a header give 7 rows.
        return carouselHeaderView == null ? videoContentVOs.size() : videoContentVOs.size() + 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof CarouselViewHolderT) {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().startAutoScroll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof CarouselViewHolderT) {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().stopAutoScroll();
        }
    }

    // == Helpers =============================================================

    private int toDataPosition(int position) {
        // With the header present, row 1 maps to data index 0.
        return carouselHeaderView != null ? position - 1 : position;
    }

    /**
     * Removes, changes or inserts row 0 depending on whether a header existed before and after the
     * call.
     */
    public void setCarouselHeaderView(View carouselHeaderView) {
        boolean hadHeader = this.carouselHeaderView != null;
        this.carouselHeaderView = carouselHeaderView;
        if (this.carouselHeaderView == null) {
            if (hadHeader) notifyItemRemoved(0);
        } else if (hadHeader) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    /**
     * == VideoCatViewHolder ==================================================
     */
    public class VideoCatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videosControllerItem_CatHeadRelativeLayout)
        RelativeLayout mCatHeadRelativeLayout = null;
        @BindView(R.id.videosControllerItem_CatHeadNameTextView)
        TextView mCatHeadNameTextView = null;
        @BindView(R.id.videosControllerItem_CatRecyclerView)
        RecyclerView mCatRecyclerView = null;

        private HomeVideosMainAdapter adapter = null;                   // Parent adapter.

        /**
         * An inner class, so each holder is tied to the adapter instance that creates it; binding
         * must run before the nested list is configured.
         */
        private VideoCatViewHolder(View v) {
            super(v);

            // Keeps adapter.
            adapter = HomeVideosMainAdapter.this;

            // Initializes UI objects.
            ButterKnife.bind(this, v);
            mCatRecyclerView.setHasFixedSize(true);
            ((LinearLayoutManager) mCatRecyclerView.getLayoutManager()).setInitialPrefetchItemCount(2);
            // Fresco's image pipeline is global, so pausing here halts image loading for every
            // Fresco view until this list goes idle.
            mCatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // 一般時候恢復
                            if (Fresco.getImagePipeline().isPaused())
                                Fresco.getImagePipeline().resume();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // 滾動時停止
                            if (!Fresco.getImagePipeline().isPaused())
                                Fresco.getImagePipeline().pause();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        public void populate(VideoContentVO vo, BaseCategoryVO categoryVO) {
            // The row keeps its VideoContentVO on the item view and its category on the header,
            // where the click lambda reads it.
            itemView.setTag(vo);
            mCatHeadRelativeLayout.setTag(vo.getCategory());

            // Populates data objects.
            mCatHeadNameTextView.setText(vo.getCategory().getName());
            HomeVideosMainCatAdapter homeVideosMainCatAdapter = new HomeVideosMainCatAdapter(adapter.activity,
                    adapter.listener,
                    mCatRecyclerView,
                    vo.getVideosList(),
                    categoryVO);
            // A new inner adapter is built on every bind; passing true drops and recycles the old
            // adapter's views instead of reusing them.
            mCatRecyclerView.swapAdapter(homeVideosMainCatAdapter, true);
        }
    }

    // == OnHomeVideosListener ================================================

    @Deprecated
    public interface OnHomeVideosListener {
        void onMoreVideosClicked(BaseCategoryVO moreCategory);

        void onVideoClicked(ArrayList<NewsVO> newsVOs, int position, BaseCategoryVO moreCategory);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public HomeVideosMainAdapter setListener(HomeVideosMainAdapter.OnHomeVideosListener listener) {
        this.listener = listener;
        return this;
    }
}
