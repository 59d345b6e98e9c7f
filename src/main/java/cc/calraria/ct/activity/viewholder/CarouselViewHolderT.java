/*
 * Minimal row holder that only binds an auto-scrolling pager; callers reach it through
 * getAutoScrollViewPager to configure and fill it.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.view.AutoScrollViewPager;
import cc.calraria.ct.activity.R;

public class CarouselViewHolderT extends RecyclerView.ViewHolder {

  @BindView(R.id.carouselNews_AutoScrollViewPager)
  AutoScrollViewPager mAutoScrollViewPager = null;

  public AutoScrollViewPager getAutoScrollViewPager() {
    return mAutoScrollViewPager;
  }

  public CarouselViewHolderT(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
