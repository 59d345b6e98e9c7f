/*
 * Draws one linked news item in a read-more list: its title, created time and an optional lead
 * image. The title is shown in the light color when Check.hasSameNews reports the item's id, and
 * in the normal color otherwise. newRefVO is set through ReadMoreItemModel_ before binding, and
 * bind reads it with no null check, so it must be set. A tap on the row goes to a
 * ReadMoreItemClickListener built with this model.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.activity_item_read_more)
public abstract class ReadMoreItemModel extends EpoxyModelWithHolder<ReadMoreItemModel$ReadMoreItemHolder> {
    @EpoxyAttribute
    NewRefVO newRefVO;
    @EpoxyAttribute
    OnNewListener listener;

    @Override
    public void bind(ReadMoreItemModel$ReadMoreItemHolder holder) {
        // A new click listener is set on each bind, so a recycled row always reports the model it
        // shows now.
        holder.rootView.setOnClickListener(new ReadMoreItemClickListener(this));
        holder.mTitleTextView.setText(newRefVO.getTitle());
        holder.mTitleTextView.setTextColor((Check.hasSameNews(newRefVO.getId())) ? holder.mAppTextLightColor : holder.mAppTextColor);
        // A created value of 0 counts as no time and hides the time view; any other value is read
        // as milliseconds for a Timestamp and the view is made visible again.
        if(newRefVO.getCreated() == 0L){
            holder.mCreatedTimeTextView.setVisibility(View.GONE);
        }else {
            holder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(newRefVO.getCreated())));
            holder.mCreatedTimeTextView.setVisibility(View.VISIBLE);
        }

        BaseContentVO baseContentVO = newRefVO.getImgContentListFirstBaseContentVO();
        // An image shows only when the first image entry exists and has a non-empty URL; getType
        // must then be non-null, since equals is called on it.
        if(baseContentVO != null && !TextUtils.isEmpty(baseContentVO.getUrl())) {
            // a recycled holder may have had its image hidden by an earlier bind
            holder.mImgSimpleDraweeView.setVisibility(View.VISIBLE);
            // A still image is cropped around MyApp.sfocusTopPoint, while a "gif" entry gets a
            // controller with autoplay so its animation runs once loaded.
            if (!baseContentVO.getType().equals("gif")) {
                holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else {
                holder.mImgSimpleDraweeView.setController(
                    Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(baseContentVO.getUrl()))
                        .setAutoPlayAnimations(true)
                        .build()
                );
            }
        }else{
            // With no image, the image view is hidden and the title is set to two lines.
            holder.mImgSimpleDraweeView.setVisibility(View.GONE);
            holder.mTitleTextView.setLines(2);
        }
    }
}
