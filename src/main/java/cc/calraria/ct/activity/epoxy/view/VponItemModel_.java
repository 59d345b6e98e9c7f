package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyModel;

/**
 * VPON ad slot in the recommended-read list of an article page: the read-more ad row, which stays
 * empty until an ad fills it.
 */
public class VponItemModel_ extends EpoxyModel<View> {

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_list_readmore_vpadn;
  }
}
