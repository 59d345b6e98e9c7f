/*
 * Feeds a carousel of NewsVO items. getView builds or reuses a row, then fills its title, its
 * "n/total" indicator and its cover image. It also gives the row a click listener, and a click
 * reaches the listener set with setListener through notifyNewsClicked. The list is copied once in
 * the constructor, and nothing in this class changes it afterwards. The cover layout depends on
 * the item: type "2" gets negative vertical margins, a non-gif cover gets a focus point and zero
 * margins, and a gif gets an animation controller that plays by itself.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.view.autoviewpager.InfinitePagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import cc.calraria.ct.activity.R;

public class CarouselNewsPagerAdapter extends InfinitePagerAdapter {

    // region Variable
    private static final PointF focusPoint = new PointF(0.15f, 0.3f);
    /**
     * This is a negative pixel value, set once per adapter.
     */
    private final int verticalMargin;
    private LayoutInflater inflater = null;
    private CarouselNewsPagerAdapter.CarouselNewsListener listener = null;
    private List<NewsVO> newsItems = new ArrayList<>();
    // endregion

    // region Life Cycle

    public CarouselNewsPagerAdapter(Context context, List<NewsVO> newsVOs) {
        inflater = LayoutInflater.from(context);
        // Converts -38dp to pixels for this screen. At density 1.5, for example, this gives -57.
        // Used as the top and bottom margin, it lets a type "2" cover reach past the row's edges.
        verticalMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -38,
                context.getResources().getDisplayMetrics()
        );
        // The adapter keeps its own list, so later adds or removes on newsVOs do not change what
        // it shows.
        newsItems.clear();
        newsItems.addAll(newsVOs);
        notifyDataSetChanged();
    }
    // endregion

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CarouselNewsPagerAdapter$CarouselNewsViewHolder holder;
        // A null view means there is nothing to reuse, so a row is inflated and its holder is
        // stored in the tag. Otherwise the tag returns the holder from an earlier call without
        // binding again.
        if (view == null) {
            view = inflater.inflate(R.layout.carousel_pageradpter_row, viewGroup, false);
            holder = new CarouselNewsPagerAdapter$CarouselNewsViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CarouselNewsPagerAdapter$CarouselNewsViewHolder) view.getTag();
        }

        // 事件註冊
        final NewsVO model = getItem(i);
        // A new listener is made on every bind, so a reused row reports the item it shows now and
        // not the one it first showed.
        holder.mRootRelativeLayout.setOnClickListener(new CarouselNewsClickListener(this, model));

        // Both branches set visibility, because a reused row may have hidden its title for an
        // earlier item.
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.mCarouselTitleTextView.setText(model.getTitle());
            holder.mCarouselTitleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mCarouselTitleTextView.setVisibility(View.GONE);
        }

        // Uses i + 1 over getItemCount, so i = 0 with three items shows "1/3".
        holder.mCarouselIndicatorTextView.setText(
                String.format(Locale.getDefault(),
                        "%d/%d",
                        i + 1,
                        getItemCount()
                )
        );

        BaseContentVO coverBaseContentVO = model.getImgContentListFirstBaseContentVO();
        if (coverBaseContentVO == null || TextUtils.isEmpty(coverBaseContentVO.getUrl())) {
            // An empty URI clears the drawee when the item has no cover or its cover has no URL.
            holder.mCarouselCoverSimpleDraweeView.setImageURI("");
        } else if (model.getType().equals("2")) {
            ((RelativeLayout.LayoutParams) holder.mCarouselCoverSimpleDraweeView.getLayoutParams())
                    .setMargins(
                            0,
                            verticalMargin,
                            0,
                            verticalMargin
                    );
            // The other two cover branches set the margins back to zero, because a reused row may
            // still carry these negative ones.
            holder.mCarouselCoverSimpleDraweeView.setImageURI(
                    coverBaseContentVO.getUrl());
        } else if (!coverBaseContentVO.getType().equals("gif")) {
            // The focus point is set only on this still-image path.
            holder.mCarouselCoverSimpleDraweeView.getHierarchy()
                    .setActualImageFocusPoint(focusPoint);
            ((RelativeLayout.LayoutParams) holder.mCarouselCoverSimpleDraweeView.getLayoutParams())
                    .setMargins(0, 0, 0, 0);
            holder.mCarouselCoverSimpleDraweeView.setImageURI(
                    coverBaseContentVO.getUrl());
        } else {
            ((RelativeLayout.LayoutParams) holder.mCarouselCoverSimpleDraweeView.getLayoutParams())
                    .setMargins(0, 0, 0, 0);
            // The gif path uses a controller with auto-play, so the animation starts as soon as it
            // loads instead of staying on its first frame.
            holder.mCarouselCoverSimpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(coverBaseContentVO.getUrl()))
                            .setAutoPlayAnimations(true)
                            .build());
        }

        return view;
    }


    final void notifyNewsClicked(NewsVO news) {
        // listener starts as null, so setListener must have been called before any click reaches
        // here.
        listener.onCarouselNewClicked(news);
    }

    @Override
    public int getItemCount() {
        // This is the size of the copied list and also the total shown in each indicator.
        return newsItems.size();
    }

    public NewsVO getItem(int i) {
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException.
        return newsItems.get(i);
    }

    /**
     * Listener
     */

    public CarouselNewsPagerAdapter setListener(CarouselNewsPagerAdapter.CarouselNewsListener listener) {
        // Returns this so the call can be chained straight after the constructor.
        this.listener = listener;
        return this;
    }

    public interface CarouselNewsListener {
        /**
         * The caller implements this to learn which news item was tapped.
         */
        void onCarouselNewClicked(NewsVO newsVO);
    }
}
