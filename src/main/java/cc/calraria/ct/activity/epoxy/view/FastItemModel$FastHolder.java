/*
 * Holds the marquee view of a fast-news row and the two text colors used for its entries.
 * ButterKnife.bind in bindView fills all three.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.omarguee.MarqueeLayout;

import com.airbnb.epoxy.EpoxyHolder;

class FastItemModel$FastHolder extends EpoxyHolder {
  // region View
  @BindView(R.id.marquee_layout) MarqueeLayout mMarqueeLayout = null;

  // endregion
  // region Color
  @BindColor(R.color.app_text_color_light) int mAppTextLightColor = 0;

  @BindColor(R.color.app_text_color) int mAppTextColor = 0;

  // endregion
  @Override protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
