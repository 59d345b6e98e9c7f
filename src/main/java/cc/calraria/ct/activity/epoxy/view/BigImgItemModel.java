/*
 * Displays one NewsVO as a large item: an image, an optional play icon and an optional title. It
 * loads the first image differently depending on the news type and image type. newsVO and title
 * take part in Epoxy's model comparison, but the two listeners do not. Each bind installs a click
 * listener built from this model, and unbind removes it, so a recycled view does not keep an old
 * model.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.melmerio.activity.R;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindColor;
import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

@EpoxyModelClass(layout = R.layout.item_big_newslist)
public abstract class BigImgItemModel extends EpoxyModelWithHolder<BigImgItemModel.BigImgItemHolder> {
    @EpoxyAttribute
    NewsVO newsVO;
    @EpoxyAttribute
    String title;
    /**
     * DoNotHash keeps the listeners out of the model hash. Swapping only a listener does not make
     * Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnAlbumListener onAlbumListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnTubeListener onTubeListener;


    @Override
    public void bind(BigImgItemModel.BigImgItemHolder holder) {
        holder.itemView.setOnClickListener(new BigImgItemClickListener(this));


        // Example: a non-video NewsVO with title "即影音" shows the icon. With a null title it hides
        // the icon. A video-type NewsVO always shows it.
        holder.mPlayerIconImageView.setVisibility((this.newsVO.getIsVideoType() || (!TextUtils.isEmpty(this.title) && this.title.equals("即影音"))) ? View.VISIBLE : View.GONE);

        BaseContentVO baseContentVO = this.newsVO.getImgContentListFirstBaseContentVO();
        if (baseContentVO != null && !TextUtils.isEmpty(baseContentVO.getUrl())) {

            // For type "2" the URI is set directly. The focus point and gif handling below are
            // skipped. getType must be non-null, because equals is called on it.
            if (newsVO.getType().equals("2")) {
                holder.mImgSimpleDraweeView.setImageURI(baseContentVO.getUrl());
            } else {
                // Non-gif images are anchored at MyApp.sfocusTopPoint before loading. Gifs get a
                // Fresco controller with autoplay so the animation runs without further calls.
                if (!baseContentVO.getType().equals("gif")) {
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
        } else {
            // Reached when there is no first BaseContentVO or its URL is null or empty.
            holder.mImgSimpleDraweeView.setImageURI("");
        }

        // A caption value equal to 1 hides the title view. Any other value shows the title. The
        // title is drawn in the light color when Check.hasSameNews returns true for this id, and
        // in the normal color otherwise.
        if (!this.newsVO.getBCaptionOnPic().equals(1)) {
            holder.mTitleTextView.setText(this.newsVO.getTitle());
            holder.mTitleTextView.setTextColor(Check.hasSameNews(this.newsVO.getId())
                    ? holder.mAppTextLightColor : holder.mAppTextColor);
            holder.mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTitleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(BigImgItemModel.BigImgItemHolder holder) {
        super.unbind(holder);
        // super.unbind runs first, then the listener set in bind is detached.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Fields are filled by BaseEpoxyHolder.bindView through the ViewBinding class. Each stays
     * null, or 0 for the colors, until then.
     */
    static class BigImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.item_big_news)
        View itemView = null;

        @BindView(R.id.highlight_simpleDraweeView)
        SimpleDraweeView mImgSimpleDraweeView = null;

        @BindView(R.id.big_highlight_player_play_icon)
        ImageView mPlayerIconImageView = null;

        @BindView(R.id.bigcaption_textView)
        TextView mTitleTextView = null;

        @BindColor(R.color.colorAppTextColorLight)
        int mAppTextLightColor;

        @BindColor(R.color.colorAppTextColor)
        int mAppTextColor;
    }
}
