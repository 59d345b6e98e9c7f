/*
 * Feeds a carousel of NewsVO items and builds a fresh row on every getView. It fills the title,
 * the "n/total" indicator and the cover, and reports clicks to a CarouselListener. A click finds
 * its item through the tag on the cover view, not through currentItem, which only holds the item
 * bound most recently. The cover layout depends on the item: type "2" gets negative vertical
 * margins, a non-gif cover gets a focus point and zero margins, and a gif gets an animation
 * controller that plays by itself.
 */
package cc.calraria.ct.activity.adapter;

import android.annotation.SuppressLint;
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
import cc.calraria.ct.activity.widget.RecyclingPagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

import java.util.ArrayList;
import java.util.Locale;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import cc.calraria.melmerio.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarouselPagerAdapter extends RecyclingPagerAdapter {

    // region Variable
    private final LayoutInflater inflater;
    private final int verticalMargin;
    private ArrayList<NewsVO> items = new ArrayList<>();
    /**
     * Every getView overwrites this field, so after several rows are built it holds only the last
     * one.
     */
    private NewsVO currentItem = null;
    private CarouselPagerAdapter.CarouselListener listener = null;
    // endregion

    // region Life Cycle
    public CarouselPagerAdapter(Context context, ArrayList<NewsVO> items) {
        inflater = LayoutInflater.from(context);
        // Converts -38dp to pixels for this screen, for example -76 at density 2.0. It is used as
        // the top and bottom margin of type "2" covers.
        verticalMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -38,
                context.getResources().getDisplayMetrics()
        );
        // The adapter keeps its own list, so later changes to the caller's list do not reach it.
        this.items.clear();
        this.items.addAll(items);
    }
    // endregion

    // region Override
    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View recycledView, ViewGroup viewGroup) {
        // A new row is inflated on every call and recycledView is never read, so nothing from an
        // earlier item carries over. @SuppressLint("ViewHolder") silences the lint warning about
        // this.
        View view = inflater.inflate(R.layout.carousel_pageradpter_row, viewGroup, false);

        final CarouselPagerAdapter.CarouselViewHolder viewHolder = new CarouselPagerAdapter.CarouselViewHolder(view);

        // The listener gets the holder and not an item; the item is read from the cover's tag when
        // the click happens.
        viewHolder.mRootRelativeLayout.setOnClickListener(new CarouselPagerClickListener(this, viewHolder));

        this.currentItem = getItem(i);

        // The tag ties this row to its own item, and notifyItemClicked reads it back from here.
        viewHolder.mCarouselCoverSimpleDraweeView.setTag(this.currentItem);

        // A freshly inflated row starts with its title as the layout sets it, so only the empty
        // case needs a change of visibility.
        if (!TextUtils.isEmpty(this.currentItem.getTitle())) {
            viewHolder.mCarouselTitleTextView.setText(this.currentItem.getTitle());
        } else {
            viewHolder.mCarouselTitleTextView.setVisibility(View.GONE);
        }

        // For example, i = 1 with five items shows "2/5".
        viewHolder.mCarouselIndicatorTextView.setText(
                String.format(Locale.getDefault(), "%d/%d", i + 1, this.getCount())
        );

        BaseContentVO coverBaseContentVO = currentItem.getImgContentListFirstBaseContentVO();
        if (coverBaseContentVO == null || TextUtils.isEmpty(coverBaseContentVO.getUrl())) {
            // An empty URI leaves the drawee blank when the item has no cover or the cover has no
            // URL.
            viewHolder.mCarouselCoverSimpleDraweeView.setImageURI("");
        } else if (currentItem.getType().equals("2")) {
            ((RelativeLayout.LayoutParams) viewHolder.mCarouselCoverSimpleDraweeView.getLayoutParams())
                    .setMargins(
                            0,
                            verticalMargin,
                            0,
                            verticalMargin
                    );
            // Type "2" covers use the negative margins set just above.
            viewHolder.mCarouselCoverSimpleDraweeView.setImageURI(
                    coverBaseContentVO.getUrl());
        } else if (!coverBaseContentVO.getType().equals("gif")) {
            // A new PointF is made on every bind. It is given as fractions of image width and
            // height.
            viewHolder.mCarouselCoverSimpleDraweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
            ((RelativeLayout.LayoutParams) viewHolder.mCarouselCoverSimpleDraweeView.getLayoutParams())
                    .setMargins(0, 0, 0, 0);
            viewHolder.mCarouselCoverSimpleDraweeView.setImageURI(
                    coverBaseContentVO.getUrl());
        } else {
            // Because the row is new, its margins stay as inflated, and auto-play starts the gif
            // once it loads.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(coverBaseContentVO.getUrl()))
                    .setAutoPlayAnimations(true)
                    .build();
            viewHolder.mCarouselCoverSimpleDraweeView.setController(draweeController);
        }

        return view;
    }

    final void notifyItemClicked(CarouselPagerAdapter.CarouselViewHolder viewHolder) {
        // Clicks made before setListener are dropped.
        if (listener != null) {
            // The cast holds because getView set a NewsVO on this cover view's tag.
            listener.onCarouselItemClicked((NewsVO) viewHolder.mCarouselCoverSimpleDraweeView.getTag());
        }
    }

    public NewsVO getItem(int position) {
        // A position outside 0 to size - 1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getCount() {
        // This is the size of the copied list and also the total in each indicator.
        return items.size();
    }

    public CarouselPagerAdapter setListener(CarouselPagerAdapter.CarouselListener listener) {
        // Returns this so the call can be chained after the constructor.
        this.listener = listener;
        return this;
    }
    // endregion

    public interface CarouselListener {
        /**
         * The caller implements this to receive the NewsVO stored with the tapped row.
         */
        void onCarouselItemClicked(NewsVO newsVO);
    }

    /**
     * ViewHolder
     */
    static class CarouselViewHolder {

        @BindView(R.id.root_linear_layout)
        RelativeLayout mRootRelativeLayout = null;

        @BindView(R.id.component_carousel_image_view)
        SimpleDraweeView mCarouselCoverSimpleDraweeView = null;

        @BindView(R.id.component_carousel_text_view_no_maximum_line)
        TextView mCarouselTitleTextView = null;

        @BindView(R.id.component_carousel_indicator_text_view)
        TextView mCarouselIndicatorTextView = null;

        CarouselViewHolder(View view) {
            // Fills the four fields from this row view; they are null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
