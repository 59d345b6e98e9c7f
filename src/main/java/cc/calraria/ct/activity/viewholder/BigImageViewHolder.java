/*
 * Binds a news item to a large-image row. The row shows the title with a read-state background, a
 * video play icon, and a cover image loaded either as a still image or as an auto-playing
 * animation, plus an optional coloured category tag. One bindView overload takes the subcategory
 * directly and makes the tag clickable, reporting the adapter position through the registered
 * listener. The other stores the news item on the row and looks up the subcategory from a list,
 * but only for tab type "1". ButterKnife injects the views and the read-state drawable in the
 * constructor.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BigImageViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.frameLayout_holder_big_image_news_item_main_frame_layout)
  FrameLayout mFrameLayout;

  @BindView(R.id.simpledraweeview_holder_big_image_news_item_cover_image_simple_draweeview)
  SimpleDraweeView mImgSimpleDraweeView;

  @BindView(R.id.imageview_holder_big_image_news_item_player_player_icon_image_view)
  ImageView mPlayerIconImageView;

  /**
   * This drawable goes behind the title once the item counts as read; unread titles get a null
   * background.
   */
  @BindDrawable(R.drawable.holder_big_image_news_image_bg)
  Drawable mReadedBigImgBgColor;

  @BindView(R.id.textview_holder_big_image_news_item_tag_text_view)
  TextView mTagTextView;

  @BindView(R.id.textview_holder_big_image_news_item_title_text_view)
  TextView mTitleTextView;

  private OnNewsListItemClickListener listener;

  public void setOnNewsListItemClickListener(OnNewsListItemClickListener listener) {
    this.listener = listener;
  }

  public BigImageViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindView(NewsVO newsVo, SubCategoryVO subCategories) {

    mTitleTextView.setText(newsVo.getTitle());
    // Check.hasSameNews decides the read state from the news id. Passing null explicitly clears a
    // background left over from whatever item this recycled holder showed before.
    mTitleTextView.setBackground(Check.hasSameNews(newsVo.getId()) ? mReadedBigImgBgColor : null);

    mPlayerIconImageView.setVisibility(
        newsVo.getIsVideoType() ? View.VISIBLE : View.GONE
    );

    // Only the first image content supplies the cover; when it is null or has an empty URL, the
    // image is cleared below.
    BaseContentVO contentVo = newsVo.getImgContentListFirstBaseContentVO();

    if (contentVo != null && !TextUtils.isEmpty(contentVo.getUrl())) {
      // When the news type is "2", the URL is set as a plain image even if the content type is
      // gif. Otherwise a gif gets a controller with autoplay so its animation runs, and every
      // other content type is set as a plain image.
      if (newsVo.getType().equals("2")) {
        mImgSimpleDraweeView.setImageURI(contentVo.getUrl());
      } else if (!contentVo.getType().equals("gif")) {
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
      // An empty URI clears any image left from a previous item bound to this recycled holder.
      mImgSimpleDraweeView.setImageURI("");
    }

    mTagTextView.setVisibility(subCategories != null ? View.VISIBLE : View.GONE);
    // The tag shows only when a subcategory is given and getNewTagName yields non-empty text for
    // it. Otherwise the tag is hidden and its click listener removed, so a recycled row stops
    // reporting clicks for an item it no longer shows.
    if (subCategories != null && !TextUtils.isEmpty(newsVo.getNewTagName(subCategories))) {
      mTagTextView.setVisibility(View.VISIBLE);
      mTagTextView.setText(newsVo.getNewTagName(subCategories));

      // Falls back to "#4c8dc7" when the subcategory has no color or a malformed one.
      try {
        mTagTextView.setBackgroundColor(
            Color.parseColor(TextUtils.isEmpty(subCategories.getColor()) ? "#4c8dc7" : subCategories.getColor())
        );
      } catch (IllegalArgumentException illegalArgumentException) {
        mTagTextView.setBackgroundColor(
            Color.parseColor("#4c8dc7")
        );
      }

      // A new click listener wrapping this holder is attached on every bind that shows the tag.
      mTagTextView.setOnClickListener(new BigImageClickListener(this));
    } else {
      mTagTextView.setVisibility(View.GONE);
      mTagTextView.setOnClickListener(null);
    }
  }

  /**
   * Reports the holder's current adapter position, not a position captured at bind time, so the
   * value follows the item if rows move. Nothing happens when no listener has been set.
   */
  final void onTagClick() {
    if (listener != null) {
      listener.onNewsListTagClick(this.getAdapterPosition());
    }
  }

  /**
   * The news item is stored as the row's tag so that code handling row events can read it back
   * from the view.
   */
  public void bindView(NewsVO newsVO, String tabType, ArrayList<SubCategoryVO> allSubCategories) {
    itemView.setTag(newsVO);

    mTitleTextView.setText(newsVO.getTitle());
    mTitleTextView.setBackground(Check.hasSameNews(newsVO.getId()) ? mReadedBigImgBgColor : null);

    mPlayerIconImageView.setVisibility(
        newsVO.getIsVideoType() ? View.VISIBLE : View.GONE
    );

    BaseContentVO contentVo = newsVO.getImgContentListFirstBaseContentVO();

    if (contentVo != null && !TextUtils.isEmpty(contentVo.getUrl())) {
      if (newsVO.getType().equals("2")) {
        mImgSimpleDraweeView.setImageURI(contentVo.getUrl());
      } else if (!contentVo.getType().equals("gif")) {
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
      mImgSimpleDraweeView.setImageURI("");
    }

    // The tag appears only for tab type "1". The isEmpty check also covers null before equals is
    // called, so a null tabType simply hides the tag.
    if (!TextUtils.isEmpty(tabType) && tabType.equals("1")) {
      // MyAppDAO picks a subcategory from allSubCategories using the item's category ids. A null
      // result means nothing matched, and the tag is hidden.
      SubCategoryVO firstMappedSubCategory = MyAppDAO.getInstance().getSubCategoryVO(allSubCategories, newsVO.getCatShowIds());

      if (firstMappedSubCategory != null) {
        // The matched subcategory is kept on the tag view so that code reacting to it can recover
        // which category it shows.
        mTagTextView.setTag(firstMappedSubCategory);

        mTagTextView.setVisibility(View.VISIBLE);
        mTagTextView.setText(newsVO.getNewTagName(firstMappedSubCategory));
        // Uses the same "#4c8dc7" fallback as the other overload, for an empty or unparseable
        // color.
        try {
          mTagTextView.setBackgroundColor(
              Color.parseColor(TextUtils.isEmpty(firstMappedSubCategory.getColor()) ? "#4c8dc7" : firstMappedSubCategory.getColor())
          );
        } catch (IllegalArgumentException illegalArgumentException) {
          mTagTextView.setBackgroundColor(
              Color.parseColor("#4c8dc7")
          );
        }
      } else {
        mTagTextView.setVisibility(View.GONE);
      }
    } else {
      mTagTextView.setVisibility(View.GONE);
    }
  }

  public TextView getTagTextView() {
    return mTagTextView;
  }
}
