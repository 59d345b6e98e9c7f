/*
 * An Epoxy model for one news item with no image. bind sets the title, picks its colour by whether
 * Check.hasSameNews reports the item's id, hides the time and video views, and then prepares the
 * tag view. Clicks on itemView go to a ClickHelper.BigImgClickListener built from this model, so
 * the listener fields set through the builder are read from there. unbind removes the click
 * listener, so a recycled view does not keep a reference to this model.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.News.CatTagVO;
import cc.calraria.ct.activity.listeners.OnAlbumDeepListener;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnLifeListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnPoliticListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.listeners.OnStarListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.epoxy_item_non_img_time)
public abstract class NonImgTimeItemModel extends EpoxyModelWithHolder<NonImgTimeItemModel.NonImgItemHolder> {
    /**
     * Read by bind without a null check, so it must be set before the model is bound.
     */
    public HomePageNewsVO mHomePageNewsVO;
    /**
     * Only used to look up the normal and light text colours through MyApp.
     */
    public Context mcontext;
    public OnNewListener onNewListener;
    public OnRealListener onRealListener;
    public OnAlbumListener onAlbumListener;
    public OnPoliticListener onPoliticListener;
    public OnLifeListener onLifeListener;
    public OnStarListener onStarListener;
    public OnAlbumDeepListener onAlbumDeepListener;

    @Override
    public void bind(final NonImgItemHolder holder) {
        // 处理点击事件
        holder.itemView.setOnClickListener(new ClickHelper.BigImgClickListener(this));

        holder.mTitleTextView.setText(mHomePageNewsVO.getTitle());
        // When Check.hasSameNews is true for the id the title uses the light colour, otherwise the
        // normal one.
        if (Check.hasSameNews(mHomePageNewsVO.getId())) {
            holder.mTitleTextView.setTextColor(MyApp.getAppTextLightColor(mcontext));
        } else {
            holder.mTitleTextView.setTextColor(MyApp.getAppTextColor(mcontext));
        }
        // View.post queues the runnable on the UI thread, so it runs after bind has returned, with
        // the title text and colour already set.
        holder.mTitleTextView.post(new PostBindRunnable(this, holder));

        holder.mCreatedTimeTextView.setVisibility(View.GONE);
        holder.mVideoImageView.setVisibility(View.GONE);

        CatTagVO tag = mHomePageNewsVO.getCatShowTag();
        if (tag != null) {
            holder.mTagTextView.setText(tag.getName());
            try {
                // TextUtils.isEmpty covers both null and "", and either one falls back to
                // "#4c8dc7". Color.parseColor throws IllegalArgumentException on a string it
                // cannot parse, which the catch handles with the same fallback.
                holder.mTagTextView.setBackgroundColor(Color.parseColor(
                        TextUtils.isEmpty(tag.getColor()) ? "#4c8dc7" : tag.getColor())
                );
            } catch (IllegalArgumentException e) {
                holder.mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }
            holder.mTagTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTagTextView.setVisibility(View.GONE);
        }
        // Tags are always hidden in the end
        holder.mTagTextView.setVisibility(View.GONE);
    }

    @Override
    public void unbind(NonImgItemHolder holder) {
        super.unbind(holder);
        // Clears the listener set in bind so that the recycled view drops its reference to this
        // model.
        holder.itemView.setOnClickListener(null);
    }

    public static class NonImgItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.v_line)
        View itemView;
        @BindView(R.id.tv_tag)
        TextView mTagTextView;
        @BindView(R.id.tv_title)
        TextView mTitleTextView;
        @BindView(R.id.tv_created_time)
        TextView mCreatedTimeTextView;
        @BindView(R.id.iv_video)
        ImageView mVideoImageView;
    }
}
