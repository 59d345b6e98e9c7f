/*
 * Epoxy model with a holder for a hot-news list row without an image. Public fields carry the
 * article, the page data, listeners and a Context. bind fills the title, colours it by read state,
 * writes the publish time and hides the video icon and tag. unbind removes the row's click
 * listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.sql.Timestamp;

@EpoxyModelClass(layout = R.layout.epoxy_item_non_img_hot_news)
public abstract class NonImghotnewsItemModel extends EpoxyModelWithHolder<NonImghotnewsItemModel.NonImghotnewsItemHolder> {


    public ArticleListContentVO articleListContentVO;
    public HomePageNewsVO homePageNewsVO;
    public OnNewListener newListener;
    public OnRealListener realListener;
    public OnAlbumListener albumListener;
    public OnNewsArticleListItemClickListener newsArticleClickListener;
    public Context context;


    @Override
    public void bind(NonImghotnewsItemHolder holder) {
        // The click listener receives this model and the value 24.
        holder.itemView.setOnClickListener(new ClickHelper.BigImgClickListener(this,24));
        // articleListContentVO must be set before bind, since it is dereferenced here without a
        // null check.
        holder.mTitleTextView.setText(articleListContentVO.getTitle());
        // Already-read articles are shown in the lighter text color
        if (Check.hasSameNews(articleListContentVO.getId())) {
            holder.mTitleTextView.setTextColor(MyApp.getAppTextLightColor(context));
        } else {
            holder.mTitleTextView.setTextColor(MyApp.getAppTextColor(context));
        }
        // Queued on the title view so the formatting task runs after bind returns, not inline.
        holder.mTitleTextView.post(new TitleFormatTask(this, holder));
        // The publish value is passed to Timestamp(long), which takes epoch milliseconds.
        Timestamp s =new Timestamp(articleListContentVO.getPublishDatetimeGMT());
        holder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(s));
        // Both views are hidden on every bind, so a reused holder never keeps them visible from an
        // earlier row.
        holder.mVideoImageView.setVisibility(View.GONE);
        holder.mTagTextView.setVisibility(View.GONE);
    }

    @Override
    public void unbind(final NonImghotnewsItemHolder holder) {
        super.unbind(holder);
        // Clearing the listener stops a recycled row from keeping a reference to this model.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Each field is tied to the view id in its annotation.
     */
    public static class NonImghotnewsItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.register_cancelButton)
        View itemView;
        @BindView(R.id.view11)
        TextView mTagTextView;
        @BindView(R.id.view12)
        TextView mTitleTextView;
        @BindView(R.id.view10)
        TextView mCreatedTimeTextView;
        @BindView(R.id.view2)
        ImageView mVideoImageView;
    }

}
