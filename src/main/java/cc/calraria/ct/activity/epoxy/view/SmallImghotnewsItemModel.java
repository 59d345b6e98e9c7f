/*
 * An Epoxy model that fills one small-image news row from an ArticleListContentVO. bind sets the
 * click handler, the title and its colour, a publish-time line, the video icon and the picture,
 * and unbind drops the click handler. The public fields, above all articleListContent and context,
 * must be set before bind runs, because bind reads them without null checks. The nested holder's
 * views are filled by its ViewBinding class.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

import clickhandlers.BigImgClickListener;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.epoxy_item_small_img_hot_news)
public abstract class SmallImghotnewsItemModel extends EpoxyModelWithHolder<SmallImghotnewsItemModel.SmallImghotnewsItemHolder> {

    public OnNewsArticleListItemClickListener clickListener;
    public ArticleListContentVO articleListContent;
    public OnRealListener realListener;
    public OnNewListener newListener;
    public Context context;

    @Override
    public void bind(SmallImghotnewsItemHolder holder) {
        // A new click handler is created on every bind, receiving this model and the constant 28.
        holder.itemView.setOnClickListener(new BigImgClickListener(this,28));
        holder.mTitleTextView.setText(articleListContent.getTitle());
        // Titles whose article id Check.hasSameNews reports get the lighter text colour and others
        // the normal one. Both branches set a colour, so a recycled view never keeps the previous
        // row's.
        if(Check.hasSameNews(articleListContent.getId())){
            holder.mTitleTextView.setTextColor(MyApp.getAppTextLightColor(context));
        }else{
            holder.mTitleTextView.setTextColor(MyApp.getAppTextColor(context));
        }


        // The action is queued on the title view's message queue, so HolderPostAction runs after
        // this bind returns, not during it.
        holder.mTitleTextView.post(new HolderPostAction(this,holder));

        //就緒時間文字
        if(articleListContent.getCategoryName() != null) {

            // With a category, the line reads as the formatted time, then " | ", then the
            // category, such as "<time> | Sports". The publish time is taken as milliseconds, as
            // Timestamp(long) requires.
            String times = new StringBuilder()
                    .append(MyApp.getCreatedFormatString(
                            new Timestamp(articleListContent.getPublishDatetimeGMT())))
                    .append(" | ")
                    .append(articleListContent.getCategoryName())
                    .toString();

            holder.mCreatedTimeTextView.setText(times);

        }else {
            // Without a category, only the formatted publish time is shown. The video icon below
            // shows only when getHaveVideo() is exactly 1, and any other value hides it.
            holder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(
                    new Timestamp(articleListContent.getPublishDatetimeGMT())));
        }

        //影片
        holder.mPlayerIconImageView.setVisibility(((articleListContent.getHaveVideo() == 1)? View.VISIBLE: View.GONE));

        // 圖片網址
        if (articleListContent.getImgUrl().contains(".gif")) {
            // Any URL containing ".gif" anywhere gets its own controller with autoplay, because
            // setImageURI alone would leave the animation stopped on its first frame.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(articleListContent.getImgUrl()))
                    .setAutoPlayAnimations(true)
                    .build();
            holder.mImgSimpleDraweeView.setController(controller);
        } else {
            // Static images get the focus point from MyApp.sfocusTopPoint before loading, which
            // guides the crop when the scale type uses a focus point.
            holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
            holder.mImgSimpleDraweeView.setImageURI(articleListContent.getImgUrl());
        }

    }

    @Override
    public void unbind(SmallImghotnewsItemHolder holder) {
        super.unbind(holder);
        // The click handler is cleared after the base unbind so a recycled view no longer calls
        // back into this model.
        holder.itemView.setOnClickListener(null);
    }




    public static class SmallImghotnewsItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.root)
        View itemView;

        @BindView(R.id.mImgSimpleDraweeView)
        SimpleDraweeView mImgSimpleDraweeView;

        @BindView(R.id.mPlayerIconImageView)
        ImageView mPlayerIconImageView;

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;

        @BindView(R.id.mCreatedTimeTextView)
        TextView  mCreatedTimeTextView;
        @BindView(R.id.mVideoImageView)
        ImageView mVideoImageView;
    }
}
