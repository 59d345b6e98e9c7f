/*
 * Shows a row of share buttons under a news item in an Epoxy list. bind gives each button a click
 * handler built from this model, so the handler can read the current attributes. The comment
 * button shows only when the item's cache has a srclinkm value. The holder's views must be set
 * before bind runs.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.model_news_shared_item)
public abstract class NewsSharedItemModel extends EpoxyModelWithHolder<NewsSharedItemModel.NewsSharedItemHolder> {

    @EpoxyAttribute
    NewsVO newsVO = null;
    @EpoxyAttribute
    OnNewListener onNewListener = null;
    @EpoxyAttribute
    OnNewsListener listener = null;
    @EpoxyAttribute
    int gravity = 0;

    @Override
    public void bind(NewsSharedItemHolder holder){
        holder.mFBImageView.setOnClickListener(new NewsSharedFbClickListener(this));
        holder.mLineImageView.setOnClickListener(new NewsSharedLineClickListener(this));
        holder.mCopyImageView.setOnClickListener(new NewsSharedCopyClickListener(this));

        // newsVO and its cache object are used without null checks, so both must be present when
        // the row is bound.
        CacheVO cacheVO = newsVO.getCacheVO();

        // Any nonzero gravity centers the row horizontally; the value itself is not passed on, and
        // zero makes no change.
        if(gravity != 0){
            holder.mLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        if(!TextUtils.isEmpty(cacheVO.getSrclinkm())) {
            holder.mCommentImageView.setVisibility(View.VISIBLE);
            holder.mCommentImageView.setOnClickListener(new NewsSharedCommentClickListener(this));
        } else {
            // The listener is cleared as well as the view hidden, so a recycled view does not keep
            // a handler from an item that had a comment link.
            holder.mCommentImageView.setVisibility(View.GONE);
            holder.mCommentImageView.setOnClickListener(null);
        }

    }

    static class NewsSharedItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout = null;
        @BindView(R.id.mFBImageView)
        ImageView mFBImageView = null;
        @BindView(R.id.mLineImageView)
        ImageView mLineImageView = null;
        @BindView(R.id.mCopyImageView)
        ImageView mCopyImageView = null;
        @BindView(R.id.mCommentImageView)
        ImageView mCommentImageView = null;

        NewsSharedItemHolder(){

        }
    }
}
