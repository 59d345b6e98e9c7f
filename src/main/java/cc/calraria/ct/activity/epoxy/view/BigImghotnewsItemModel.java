/*
 * Binds one article row from an ArticleListContentVO: the headline image, a play icon, the title
 * and a time line. A click on the row goes to a listener. bind reads articleListContent, context
 * and, on click, itemClickListener without null checks, so all three must be set before the row is
 * bound and clicked. unbind removes the click handler again.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.epoxy_item_big_img_hot_news)
public abstract class BigImghotnewsItemModel extends EpoxyModelWithHolder<BigImghotnewsItemModel.BigImghotnewsItemHolder> {

    public ArticleListContentVO articleListContent;
    public String created;
    public String title;
    public OnNewsArticleListItemClickListener itemClickListener;
    public Context context;

    @Override
    public void bind(BigImghotnewsItemHolder holder) {
        // The lambda reads articleListContent when the click happens, not when bind ran.
        holder.itemView.setOnClickListener(view -> itemClickListener.onNewsArticleListItemClicked(articleListContent));

        // Only a haveVideo value of exactly 1 shows the play icon; any other value uses GONE,
        // which also removes the icon's space.
        holder.mPlayerIconImageView.setVisibility(articleListContent.getHaveVideo() == 1? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(articleListContent.getImgUrl())){
            // Images of type "2" skip both the GIF handling and the focus point; other types check
            // the URL for ".gif".
            if (!articleListContent.getType().equals("2")){
                if (articleListContent.getImgUrl().contains(".gif")){
                    // A URL containing ".gif" anywhere gets a controller with auto-play turned on,
                    // so Fresco starts the animation once it loads.
                    DraweeController draweeController =
                            Fresco.newDraweeControllerBuilder()
                                    .setUri(Uri.parse(articleListContent.getImgUrl()))
                                    .setAutoPlayAnimations(true)
                                    .build();
                    holder.mImgSimpleDraweeView.setController(draweeController);
                }else {
                    // Only this branch sets MyApp's focus point on the hierarchy; the GIF and type
                    // "2" paths leave whatever point a reused holder already had.
                    holder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                    holder.mImgSimpleDraweeView.setImageURI(articleListContent.getImgUrl());
                }
            }else {
                holder.mImgSimpleDraweeView.setImageURI(articleListContent.getImgUrl());
            }
        }else {
            holder.mImgSimpleDraweeView.setImageURI("");
        }

        holder.mTitleTextView.setText(articleListContent.getTitle());
        // The title uses the light text colour when Check.hasSameNews returns true for this
        // article id, and the normal colour otherwise.
        holder.mTitleTextView.setTextColor(Check.hasSameNews(articleListContent.getId())? MyApp.getAppTextLightColor(context):MyApp.getAppTextColor(context));

        // " | " and the category name are appended only when the name is non-null; an empty name
        // still gets the separator.
        if (articleListContent.getCategoryName() != null){
            holder.mCreatedTimeTextVIew.setText(MyApp.getCreatedFormatString(new Timestamp(articleListContent.getPublishDatetimeGMT())) + " | " + articleListContent.getCategoryName());
        }else {
            holder.mCreatedTimeTextVIew.setText(MyApp.getCreatedFormatString(new Timestamp(articleListContent.getPublishDatetimeGMT())));
        }
    }

    @Override
    public void unbind(BigImghotnewsItemHolder holder) {
        super.unbind(holder);
        // Clearing the click listener stops a recycled row's view from calling into this model
        // after it is unbound.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Each field is filled from the view id in its annotation by the matching _ViewBinding class.
     */
    public static class BigImghotnewsItemHolder extends BaseEpoxyHolder {

        @BindView(R.id.register_cancelButton)
        View itemView;

        @BindView(R.id.crash_reporting_present)
        SimpleDraweeView mImgSimpleDraweeView;

        @BindView(R.id.current_time)
        ImageView mPlayerIconImageView;

        @BindView(R.id.custom)
        TextView mTitleTextView;

        @BindView(R.id.coverItemHolder_SimpleDraweeView)
        TextView mCreatedTimeTextVIew;
    }
}
