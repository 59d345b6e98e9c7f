/*
 * Binds one news item to a small-image album row: it sets the click handler and title, colors the
 * title by a Check lookup, and either shows the first image of the item's image list or hides the
 * image container when there is none. The news and albumListener attributes are set through
 * SmallImgAlbumItemModel_, which also supplies the holder and layout; bind needs news to be set
 * first.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import cc.calraria.ct.activity.R;

@EpoxyModelClass(layout = R.layout.model_small_img_album)
public abstract class SmallImgAlbumItemModel extends EpoxyModelWithHolder<SmallImgAlbumItemModel$SmallImgAlbumItemHolder> {
    @EpoxyAttribute
    NewsVO news;
    /**
     * DoNotHash keeps the listener out of hashing, and SmallImgAlbumItemModel_ compares it only by
     * whether it is set, so swapping one listener for another does not count as a model change.
     */
    @EpoxyAttribute(value = EpoxyAttribute.Option.DoNotHash)
    OnAlbumListener albumListener;

    @Override
    public void bind(SmallImgAlbumItemModel$SmallImgAlbumItemHolder holder) {

        // The click listener receives the model itself, so it can read news and albumListener at
        // click time; unbind clears it again.
        holder.itemView.setOnClickListener(new SmallImgAlbumItemClickListener(this));
        holder.mTitleTextView.setText(news.getTitle());

        holder.mTitleTextView.setTextColor(Check.hasSameNews(news.getId()) ? holder.mAppTextLightColor : holder.mAppTextColor);

        BaseContentVO baseContentVO = news.getImgContentListFirstBaseContentVO();

        // The container is hidden explicitly because a recycled row could otherwise keep showing
        // the previous item's image area.
        if (baseContentVO == null || TextUtils.isEmpty(baseContentVO.getUrl())) {
            holder.mRelativeLayout.setVisibility(View.GONE);
        } else {
            holder.mRelativeLayout.setVisibility(View.VISIBLE);

            // Type "2" items get a centered focus point; others use MyApp.sfocusTopPoint for still
            // images, or an auto-playing controller when the image type is "gif". Both type values
            // must be non-null, since equals is called on them.
            if (news.getType().equals("2")) {
                holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));
                holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else if (!baseContentVO.getType().equals("gif")) {
                holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(baseContentVO.getUrl()))
                        .setAutoPlayAnimations(true)
                        .build();
                holder.mImgSimpleDraweeView.setController(controller);
            }
        }
    }

    @Override
    public void unbind(SmallImgAlbumItemModel$SmallImgAlbumItemHolder holder) {
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }
}
