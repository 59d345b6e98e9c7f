/*
 * Shows a news item as a tube row with a title and an optional image. Bind sets the click
 * listener, the title color from Check.hasSameNews and the image; unbind removes the listener
 * again. The image area is hidden when the first content entry is missing or has no URL.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

@EpoxyModelClass(layout = R.layout.layout_epoxy_item_small_img_tube)
public abstract class SmallImgTubeItemModel extends EpoxyModelWithHolder<SmallImgTubeItemModel$SmallImgTubeItemHolder> {

    /**
     * Counted in equality and hash, so a new NewsVO redraws the row.
     */
    @EpoxyAttribute NewsVO newsVO;
    /**
     * Excluded from the hash; only whether it is null affects equality.
     */
    @EpoxyAttribute(DoNotHash) OnTubeListener onTubeListener;

    @Override
    public void bind(SmallImgTubeItemModel$SmallImgTubeItemHolder holder) {

        holder.itemView.setOnClickListener(new SmallImgTubeItemClickListener(this));

        holder.mTitleTextView.setText(newsVO.getTitle());
        // The light color marks ids for which Check.hasSameNews is true.
        if (Check.hasSameNews(newsVO.getId()))
            holder.mTitleTextView.setTextColor(holder.mAppTextLightColor);
        else
            holder.mTitleTextView.setTextColor(holder.mAppTextColor);

        // May be null, which the check below handles by hiding the image area.
        BaseContentVO baseContentVO = newsVO.getImgContentListFirstBaseContentVO();
        // Both a null entry and an empty URL hide the whole image layout rather than show an empty
        // image.
        if (baseContentVO != null && !TextUtils.isEmpty(baseContentVO.getUrl())) {
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            // Type "2" loads the URL directly, with no focus point and no gif handling; any other
            // type uses the content type below.
            if (newsVO.getType().equals("2")) {
                holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else {
                // Gif content is played by a controller with autoplay; other content gets the top
                // focus point before loading.
                if (!baseContentVO.getType().equals("gif")) {
                    holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                    holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
                } else {
                    holder.mImgSimpleDraweeView.setController(
                            Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse(baseContentVO.getUrl()))
                                    .setAutoPlayAnimations(true)
                                    .build());
                }
            }
        } else {
            holder.mRelativeLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Clearing the listener stops the recycled view from calling back into this model.
     */
    @Override
    public void unbind(SmallImgTubeItemModel$SmallImgTubeItemHolder holder) {
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }
}
