package cc.calraria.ct.activity.adapter.epoxy;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one carousel page. All fields are filled by ButterKnife.bind in the
 * constructor.
 */
class CarouselPagerAdapter$CarouselViewHolder {
    @BindView(R.id.fl_item_carousel_root_frame_layout)
    RelativeLayout mRootRelativeLayout = null;

    @BindView(R.id.sdw_item_carousel_sim_drawee_view)
    SimpleDraweeView mCarouselCoverSimpleDraweeView = null;

    @BindView(R.id.tv_item_carousel_title_text_view)
    TextView mCarouselTitleTextView = null;

    @BindView(R.id.tv_item_carousel_indicator_text_view)
    TextView mCarouselIndicatorTextView = null;

    /**
     * Title background used when Check.hasSameNews is true for the item.
     */
    @BindDrawable(2131230956)
    Drawable mReadedBigImgBgColor;

    /**
     * Title background used in every other case.
     */
    @BindDrawable(2131230954)
    Drawable mBigImgBgColor;

    /**
     * The fields are null until this bind call runs.
     */
    CarouselPagerAdapter$CarouselViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
