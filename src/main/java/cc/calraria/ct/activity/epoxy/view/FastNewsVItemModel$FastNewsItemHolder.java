package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holds the pager view. The field stays null until bindView runs ButterKnife on the item view.
 */
public class FastNewsVItemModel$FastNewsItemHolder extends EpoxyHolder {
    @BindView(2131362087) InfiniteViewPager mInfiniteViewPager = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
