/*
 * Holder for FastNewsVItemModel rows. bindView has ButterKnife assign mInfiniteViewPager from the
 * fastNewsItemModel_InfiniteViewPager view in the item layout.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

public class FastNewsVItemModel$FastNewsItemHolder extends EpoxyHolder {
    @BindView(R.id.fastNewsItemModel_InfiniteViewPager) InfiniteViewPager mInfiniteViewPager = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
