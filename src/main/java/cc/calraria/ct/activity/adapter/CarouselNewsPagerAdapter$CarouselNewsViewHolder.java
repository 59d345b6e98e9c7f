/*
 * Holds the four views of one carousel row, filled by ButterKnife.bind from the row view given to
 * the constructor. Each field stays null until that bind runs.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ViewHolder
 */
class CarouselNewsPagerAdapter$CarouselNewsViewHolder {

    @BindView(R.id.root_linear_layout)
    RelativeLayout mRootRelativeLayout = null;

    @BindView(R.id.component_carousel_image_view)
    SimpleDraweeView mCarouselCoverSimpleDraweeView = null;

    @BindView(R.id.component_carousel_text_view_no_maximum_line)
    TextView mCarouselTitleTextView = null;

    @BindView(R.id.component_carousel_indicator_text_view)
    TextView mCarouselIndicatorTextView = null;

    CarouselNewsPagerAdapter$CarouselNewsViewHolder(View view) {
        // Binding looks up each id in this view. A missing id, or a view of the wrong type, throws
        // here rather than later.
        ButterKnife.bind(this, view);
    }
}
