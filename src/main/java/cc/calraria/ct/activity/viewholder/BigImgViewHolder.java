/*
 * Binds a news item to a simpler large-image row with a title, a video play icon and a cover
 * image. The title background is always set: one drawable for read items and another for unread
 * ones. Still images are shown with a fixed focus point, gif content gets an auto-playing
 * animation controller, and a missing image clears the view.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class BigImgViewHolder extends RecyclerView.ViewHolder {
  @BindDrawable(R.drawable.holder_big_image_news_no_image_bg)
  Drawable mBigImgBgColor;

  @BindDrawable(R.drawable.holder_big_image_news_image_bg)
  Drawable mReadedBigImgBgColor;

  /**
   * A single point shared by every bind. With a focus-crop scale type, (0, 0) keeps the top-left
   * corner of the image in view when the image is cropped.
   */
  private PointF focusPoint = new PointF(0.0f, 0.0f);

  @BindView(R.id.simpledraweeview_holder_big_image_cover_image_simple_draweeview)
  SimpleDraweeView mImgSimpleDraweeView = null;

  @BindView(R.id.imageview_holder_big_image_player_icon_image_view)
  ImageView mPlayerIconImageView = null;

  @BindView(R.id.textview_holder_big_image_title_text_view)
  TextView mTitleTextView = null;

  public BigImgViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void bindView(NewsVO newsVO) {
    itemView.setTag(newsVO);

    mTitleTextView.setText(newsVO.getTitle());
    // Unlike BigImageViewHolder, an unread item gets mBigImgBgColor rather than a null background,
    // so the title always has a drawable behind it.
    mTitleTextView.setBackground(Check.hasSameNews(newsVO.getId()) ? mReadedBigImgBgColor : mBigImgBgColor);

    mPlayerIconImageView.setVisibility(
        newsVO.getIsVideoType() ? View.VISIBLE : View.GONE
    );

    BaseContentVO contentVo = newsVO.getImgContentListFirstBaseContentVO();

    if (
        contentVo != null && !TextUtils.isEmpty(contentVo.getUrl())
        ) {
      // The focus point is set only on the still-image path; the gif path replaces the controller
      // and leaves the hierarchy as it was.
      if (!contentVo.getType().equals("gif")) {
        mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(focusPoint);
        mImgSimpleDraweeView.setImageURI(contentVo.getUrl());
      } else {
        mImgSimpleDraweeView.setController(
            Fresco
                .newDraweeControllerBuilder()
                .setUri(Uri.parse(contentVo.getUrl()))
                .setAutoPlayAnimations(true)
                .build()
        );
      }
    } else {
      // An empty URI clears the image a recycled holder may still show from an earlier item.
      mImgSimpleDraweeView.setImageURI("");
    }
  }
}
