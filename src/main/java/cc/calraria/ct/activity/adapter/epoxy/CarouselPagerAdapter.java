/*
 * Supplies pages for a news carousel pager: getView inflates a page for each position, fills its
 * title, counter and cover from the NewsVO at that position, and tags the cover view with that
 * NewsVO. A click on the page goes through CarouselClickListener to dispatchCarouselClick, which
 * reads the tag back and hands the item either to the registered OnCarouselListener or, when none
 * is set, to the default EventBus. The item list is fixed at construction.
 */
package cc.calraria.ct.activity.adapter.epoxy;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.epoxy.event.VideosCarouselItemClickedEvent;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.widget.RecyclingPagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import cc.calraria.melmerio.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarouselPagerAdapter extends RecyclingPagerAdapter {
    private ArrayList<NewsVO> items = new ArrayList<>();
    /**
     * Overwritten on every getView call, so it only holds the item of the page built most
     * recently; click handling reads the cover view's tag instead.
     */
    private NewsVO currentNews = null;
    private OnCarouselListener listener = null;

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't change the pages; a null list makes addAll throw.
     */
    public CarouselPagerAdapter(ArrayList<NewsVO> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new page view is inflated on every call and convertView is not reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_pageradpter_row, parent, false);
        final CarouselPagerAdapter.CarouselViewHolder holder = new CarouselPagerAdapter.CarouselViewHolder(view);

        holder.mRootRelativeLayout.setOnClickListener(new CarouselClickListener(this, holder));

        currentNews = getItem(position);

        // This tag is how dispatchCarouselClick later finds which news item this page shows.
        holder.mCarouselCoverSimpleDraweeView.setTag(currentNews);

        // The title is hidden when the caption-on-picture value equals 0 or the title is empty;
        // otherwise it gets the readed background when Check.hasSameNews returns true for the
        // item's id.
        if (currentNews.getBCaptionOnPic().equals(0) || TextUtils.isEmpty(currentNews.getTitle())) {
            holder.mCarouselTitleTextView.setVisibility(View.GONE);
        } else {
            holder.mCarouselTitleTextView.setVisibility(View.VISIBLE);
            holder.mCarouselTitleTextView.setText(currentNews.getTitle());
            holder.mCarouselTitleTextView.setBackground(Check.hasSameNews(currentNews.getId()) ? holder.mReadedBigImgBgColor : holder.mBigImgBgColor);
        }

        // Position is zero-based, so the first of five pages reads 1/5.
        holder.mCarouselIndicatorTextView.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, getCount()));

        // News 封面照片載入
        BaseContentVO baseContentVO = currentNews.getImgContentListFirstBaseContentVO();
        if (baseContentVO != null && !TextUtils.isEmpty(baseContentVO.getUrl())) {
            // Items of type "2" load the URL directly; other types get an auto-playing Fresco
            // controller when the image type is "gif" and a plain URI load otherwise.
            if (currentNews.getType().equals("2")) {
                holder.mCarouselCoverSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else {
                if (!baseContentVO.getType().equals("gif")) {
                    holder.mCarouselCoverSimpleDraweeView.setImageURI(baseContentVO.getUrl());
                } else {
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(baseContentVO.getUrl()))
                            .setAutoPlayAnimations(true)
                            .build();

                    holder.mCarouselCoverSimpleDraweeView.setController(controller);
                }
            }
        } else {
            holder.mCarouselCoverSimpleDraweeView.setImageURI("");
        }

        return view;
    }

    /**
     * Dispatch item click event (single page)
     *
     * @param holder given {@link CarouselPagerAdapter.CarouselViewHolder}
     */
    final void dispatchCarouselClick(CarouselPagerAdapter.CarouselViewHolder holder) {
        // Only one target receives the click: the listener set through setOnCarouselListener wins,
        // and the EventBus event is the fallback when it is null.
        if (listener == null) {
            // Event bus post
            EventBus.getDefault().post(new VideosCarouselItemClickedEvent().setNewsVO((NewsVO) holder.mCarouselCoverSimpleDraweeView.getTag()));
        } else {
            listener.onCarouselItemClicked((NewsVO) holder.mCarouselCoverSimpleDraweeView.getTag());
        }
    }

    /**
     * Get specific news item
     *
     * @param position given position
     * @return {@link NewsVO}
     */
    public NewsVO getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns this so the call can be chained after the constructor; passing null restores the
     * EventBus path.
     */
    public CarouselPagerAdapter setOnCarouselListener(OnCarouselListener listener) {
        this.listener = listener;
        return this;
    }

    @Deprecated
    public interface CarouselListener {
        /**
         * Call back from click-able carousel item
         *
         * @param newsVO Clicked NewsVO
         */
        void onCarouselItemClicked(NewsVO newsVO);
    }

    static class CarouselViewHolder {
        @BindView(R.id.fl_item_carousel_root_frame_layout)
        RelativeLayout mRootRelativeLayout = null;

        @BindView(R.id.sdw_item_carousel_sim_drawee_view)
        SimpleDraweeView mCarouselCoverSimpleDraweeView = null;

        @BindView(R.id.tv_item_carousel_title_text_view)
        TextView mCarouselTitleTextView = null;

        @BindView(R.id.tv_item_carousel_indicator_text_view)
        TextView mCarouselIndicatorTextView = null;

        @BindDrawable(R.drawable.news_bigimage_background_title_readed)
        Drawable mReadedBigImgBgColor;

        @BindDrawable(R.drawable.news_bigimage_background_title)
        Drawable mBigImgBgColor;

        CarouselViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
