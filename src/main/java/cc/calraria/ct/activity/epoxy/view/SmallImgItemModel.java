/*
 * Shows one news item as a row with title, tag, created time, video icon and first image. The
 * holder's views are filled from newsVO on each bind, and the click listener set there is removed
 * on unbind. The order is fixed: the model must be bound before it is unbound, and newsVO must be
 * set before bind. Title color reflects whether Check.hasSameNews reports the item's id.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.CatTagVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnNewListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.sql.Timestamp;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindColor;
import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = R.layout.layout_epoxy_item_small_img)
public abstract class SmallImgItemModel extends EpoxyModelWithHolder<SmallImgItemModel.SmallImgItemHolder> {

    /**
     * Part of the model's equality and hash, so a different NewsVO counts as a changed row.
     */
    @EpoxyAttribute NewsVO newsVO;
    /**
     * Left out of the hash, so swapping one listener instance for another does not count as a
     * change; only null versus non-null matters.
     */
    @EpoxyAttribute(DoNotHash) OnNewListener onNewListener;

    @Override
    public void bind(SmallImgItemModel.SmallImgItemHolder holder) {
        //點整個item會有反應
        holder.itemView.setOnClickListener(new SmallImgItemClickListener(this));
        //因為item被點過所以要改色
        holder.mTitleTextView.setText(newsVO.getTitle());
        // Uses the lighter color when Check.hasSameNews is true for this id, and the normal color
        // otherwise.
        if (Check.hasSameNews(newsVO.getId()))
            holder.mTitleTextView.setTextColor(holder.mAppTextLightColor);
        else
            holder.mTitleTextView.setTextColor(holder.mAppTextColor);

        // The created value is wrapped in a Timestamp before MyApp formats it.
        holder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newsVO.getCreated())));
        // Only a value of exactly 1 shows the video icon; any other value removes it from layout.
        holder.mVideoImageView.setVisibility(newsVO.getBVideo() == 1 ? View.VISIBLE : View.GONE);

        CatTagVO catTagVO = newsVO.getCatShowTag();
        if (catTagVO != null) {
            holder.mTagTextView.setText(catTagVO.getName());
            // Color.parseColor throws IllegalArgumentException on a malformed string, for example
            // "#12", which has neither 6 nor 8 hex digits; the catch then applies the same default
            // as an empty color.
            try {
                holder.mTagTextView.setBackgroundColor(Color.parseColor(
                        !TextUtils.isEmpty(catTagVO.getColor()) ? catTagVO.getColor() : "#4c8dc7"
                ));
            } catch (IllegalArgumentException iae) {
                holder.mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }
            holder.mTagTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTagTextView.setVisibility(View.GONE);
        }
        // Reads element 0 of the image content list, so the list must be non-null and non-empty;
        // gif content is played through a controller with autoplay, and any other type is loaded
        // with the top focus point.
        if (!((BaseContentVO)newsVO.getImgContentList().get(0)).getType().equals("gif")) {
            holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
            holder.mImgSimpleDraweeView.setImageURI(((BaseContentVO)newsVO.getImgContentList().get(0)).getUrl());
        } else {
            holder.mImgSimpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse(((BaseContentVO)newsVO.getImgContentList().get(0)).getUrl()))
                            .setAutoPlayAnimations(true)
                            .build());

        }

        // Fixes the title at exactly two lines, so rows keep the same height whatever the title
        // length.
        holder.mTitleTextView.setLines(2);

    }
    /**
     * Removing the click listener stops a recycled view from still pointing at this model.
     */
    @Override
    public void unbind(SmallImgItemModel.SmallImgItemHolder holder) {
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Its fields are filled by the matching view binding class after the holder is created.
     */
    static class SmallImgItemHolder extends BaseEpoxyHolder {

      @BindView(R.id.itemView)
      View itemView = null;

      @BindView(R.id.smallItemModel_ImgSimpleDraweeView)
      SimpleDraweeView mImgSimpleDraweeView = null;

      @BindView(R.id.smallItemModel_TagTextView)
      TextView mTagTextView = null;

      @BindView(R.id.smallItemModel_TitleTextView)
      TextView mTitleTextView = null;

      @BindView(R.id.smallItemModel_CreatedTimeTextView)
      TextView mCreatedTimeTextView = null;

      @BindView(R.id.smallItemModel_VideoImageView)
      ImageView mVideoImageView = null;

      @BindColor(R.color.app_textlight_dark_2)
      int mAppTextLightColor;
      @BindColor(R.color.app_text)
      int mAppTextColor;
    }
}
