/*
 * Epoxy model for one video category section: a header with the category name and an inner list of
 * that category's videos. On bind it tags the header with the content's category and sets a header
 * click that posts a MoreVideosClickedEvent on the default EventBus. It also attaches the image
 * pause scroll listener and swaps in a new HomeVideosMainCatAdapter built from the videos,
 * category and position. unbind undoes each of these, so a recycled holder keeps no click handler,
 * scroll listener or adapter from its last section.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.v7.widget.RecyclerView;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.Video.VideoContentVO;
import cc.calraria.ct.activity.adapter.epoxy.HomeVideosMainCatAdapter;
import cc.calraria.ct.activity.epoxy.event.MoreVideosClickedEvent;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import org.greenrobot.eventbus.EventBus;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

public class VideosSectionItemModel extends EpoxyModelWithHolder<VideosSectionItemModel.VideosSectionItemHolder> {
    /**
     * Passed through to the inner adapter and fixed at construction.
     */
    private int position = 0;
    private BaseCategoryVO categoryVO = null;
    private VideoContentVO videoContent = null;
    /**
     * One listener per model, so the same instance that bind adds is the one unbind removes.
     */
    private RecyclerView.OnScrollListener scrollListener = new VideosSectionItemModel$ImagePauseScrollListener(this);

    public VideosSectionItemModel(BaseCategoryVO categoryVO, VideoContentVO videoContentVO, int position){
        this.categoryVO = categoryVO;
        this.videoContent = videoContentVO;
        this.position = position;
    }

    @Override
    protected VideosSectionItemModel.VideosSectionItemHolder createNewHolder() {
        return new VideosSectionItemModel.VideosSectionItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_videos_section_item;
    }

    @Override
    public void bind(VideosSectionItemModel.VideosSectionItemHolder holder) {
        super.bind(holder);
        // The click handler reads the category back from this tag rather than from the model, so
        // the tag must be a BaseCategoryVO or the cast in onMoreVideosClicked fails.
        holder.mCatHeadRelativeLayout.setTag(videoContent.getCategory());
        holder.mCatHeadRelativeLayout.setOnClickListener(view -> onMoreVideosClicked(holder));
        // Added on every bind; without the removal in unbind, a rebound recycled holder would
        // carry a second listener.
        holder.mCatRecyclerView.addOnScrollListener(scrollListener);
        holder.mCatHeadNameTextView.setText(categoryVO.getName());
        HomeVideosMainCatAdapter epoxyVideosAdapter = new HomeVideosMainCatAdapter(videoContent.getVideosList(), categoryVO, position);
        // Passing true removes and recycles the old adapter's views, so inner item views are not
        // reused across categories.
        holder.mCatRecyclerView.swapAdapter(epoxyVideosAdapter, true);
    }

    /**
     * Static and given only the holder, so the event is built from the view's tag, not from this
     * model's fields.
     */
    static final void onMoreVideosClicked(VideosSectionItemModel.VideosSectionItemHolder holder) {
        EventBus.getDefault().post(new MoreVideosClickedEvent().setBaseCategoryVO((BaseCategoryVO)holder.mCatHeadRelativeLayout.getTag()));
    }

    @Override
    public void unbind(VideosSectionItemModel.VideosSectionItemHolder holder) {
        super.unbind(holder);
        holder.mCatHeadRelativeLayout.setOnClickListener(null);
        holder.mCatRecyclerView.removeOnScrollListener(scrollListener);
        // Detaching the adapter releases the inner list's items while the section is not bound.
        holder.mCatRecyclerView.swapAdapter(null, true);
    }

    static class VideosSectionItemHolder extends EpoxyHolder {
      @BindView(R.id.videosSectionItemModel_CatHeadRelativeLayout)
      RelativeLayout mCatHeadRelativeLayout = null;
      @BindView(R.id.videosSectionItemModel_CatHeadNameTextView)
      TextView mCatHeadNameTextView = null;
      @BindView(R.id.videosSectionItemModel_CatRecyclerView)
      RecyclerView mCatRecyclerView = null;

      @Override
      protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
        // A fixed size lets the inner list skip relayout of itself when its items change.
        // Prefetching two items lets the outer list build the first two inner items ahead of time.
        this.mCatRecyclerView.setHasFixedSize(true);
        // The cast requires the layout to give this list a LinearLayoutManager; with none set, the
        // call below fails.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)this.mCatRecyclerView.getLayoutManager();
        linearLayoutManager.setInitialPrefetchItemCount(2);
      }
    }
}
