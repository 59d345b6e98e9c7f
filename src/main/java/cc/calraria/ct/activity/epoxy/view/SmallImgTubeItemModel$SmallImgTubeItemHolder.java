package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Filled in by its _ViewBinding. bind shows or hides mRelativeLayout depending on whether there is
 * a first image URL.
 */
class SmallImgTubeItemModel$SmallImgTubeItemHolder extends BaseEpoxyHolder {

  @BindView(2131362295)
  View itemView = null;

  @BindView(2131362710)
  RelativeLayout mRelativeLayout = null;

  @BindView(2131362709)
  SimpleDraweeView mImgSimpleDraweeView = null;

  @BindView(2131362711)
  TextView mTitleTextView = null;

  @BindColor(2131099684)
  int mAppTextLightColor;
  @BindColor(2131099680)
  int mAppTextColor;
}
