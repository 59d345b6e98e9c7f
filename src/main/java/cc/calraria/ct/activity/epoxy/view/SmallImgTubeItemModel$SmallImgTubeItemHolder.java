/*
 * Holds the four views and two text colors one tube row needs; the matching view binding class
 * fills its fields and clears the view fields again on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

class SmallImgTubeItemModel$SmallImgTubeItemHolder extends BaseEpoxyHolder {

  @BindView(R.id.itemView)
  View itemView = null;

  @BindView(R.id.smallTubeItemModel_RelativeLayout)
  RelativeLayout mRelativeLayout = null;

  @BindView(R.id.smallTubeItemModel_ImgSimpleDraweeView)
  SimpleDraweeView mImgSimpleDraweeView = null;

  @BindView(R.id.smallTubeItemModel_TitleTextView)
  TextView mTitleTextView = null;

  /**
   * Plain ints, set once at bind time and never cleared, unlike the view fields.
   */
  @BindColor(R.color.app_textlight_dark_2)
  int mAppTextLightColor;
  @BindColor(R.color.app_text)
  int mAppTextColor;
}
