package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Filled in by SmallImgItemModel$SmallImgItemHolder_ViewBinding. The view fields stay null until
 * that binding runs, and become null again after it unbinds.
 */
class SmallImgItemModel$SmallImgItemHolder extends BaseEpoxyHolder {

  @BindView(2131362295)
  View itemView = null;

  @BindView(2131362703)
  SimpleDraweeView mImgSimpleDraweeView = null;

  @BindView(2131362705)
  TextView mTagTextView = null;

  @BindView(2131362706)
  TextView mTitleTextView = null;

  @BindView(2131362702)
  TextView mCreatedTimeTextView = null;

  @BindView(2131362707)
  ImageView mVideoImageView = null;

  /**
   * The light color is for titles where Check.hasSameNews is true; the other is the normal title
   * color.
   */
  @BindColor(2131099684)
  int mAppTextLightColor;
  @BindColor(2131099680)
  int mAppTextColor;
}
