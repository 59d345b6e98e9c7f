/*
 * View holder whose bindView has ButterKnife fill mInfiniteViewPager from the
 * fastNews_InfiniteViewPager view of the inflated item.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

class FastNewsItemModel$FastNewsItemHolder extends EpoxyHolder {
    @BindView(R.id.fastNews_InfiniteViewPager) InfiniteViewPager mInfiniteViewPager = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
