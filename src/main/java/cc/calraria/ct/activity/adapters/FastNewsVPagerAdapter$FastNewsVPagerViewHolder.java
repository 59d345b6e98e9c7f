/*
 * Holds the container, time and title views plus two resolved colors for one fast-news pager page,
 * all filled by ButterKnife.bind when the holder is built from an inflated page view;
 * FastNewsVPagerAdapter creates one per new page and keeps it as that view's tag.
 */
package cc.calraria.ct.activity.adapters;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

class FastNewsVPagerAdapter$FastNewsVPagerViewHolder{
    @BindView(R.id.include_item_fast_news_city_ConstraintLayout) ConstraintLayout mConstraintLayout = null;
    @BindView(R.id.include_item_fast_news_city_createdTime_TextView) TextView mCreatedTimeTextView = null;
    @BindView(R.id.include_item_fast_news_city_title_TextView) TextView mTitleTextView = null;

    @BindColor(R.color.app_text_light_color) int mAppTextLightColor;
    @BindColor(R.color.app_text_color) int mAppTextColor;

    /**
     * Fields stay null until bind runs here, so the holder is only usable once this constructor
     * returns.
     */
    FastNewsVPagerAdapter$FastNewsVPagerViewHolder(View contentView) {
        ButterKnife.bind(this, contentView);
    }
}
