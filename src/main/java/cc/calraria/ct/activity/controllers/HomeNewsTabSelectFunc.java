/*
 * Func1 with a fixed position. On each call it ignores its input, sets the adapter's sliding-menu
 * position, moves the view pager to that page and selects the matching subscribed category, then
 * returns null.
 */
package cc.calraria.ct.activity.controllers;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import rx.functions.Func1;

final class HomeNewsTabSelectFunc implements Func1 {

  private final HomeNewsController$4 owner;

  private final int position;

  @Override
  public final Object call(Object p0) {
    owner.controller.routerPagerAdapter.setFormSlidingMenuPosition(position);
    owner.controller.mViewPager.setCurrentItem(position);
    // position must be a valid index into subscribedCategories, and that entry must be a
    // SubCategoryVO, or the get or the cast throws.
    owner.controller.selectSlideMenu((SubCategoryVO) owner.controller.subscribedCategories.get(position));
    return null;
  }

  HomeNewsTabSelectFunc(HomeNewsController$4 owner, int position) {
    this.owner = owner;
    this.position = position;
  }
}
