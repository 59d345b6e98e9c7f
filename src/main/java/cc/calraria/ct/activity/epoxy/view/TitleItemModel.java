/*
 * Shows a news item's title row: title, created text, optional authors, an optional category tag
 * with its colour, and two share icons. The model keeps a NewsVO and one of two listener kinds,
 * chosen by the constructor. bind reads the item's CacheVO, looks up the tag name and colour
 * through MyAppDAO from the first shown category id, and wires the icons to click listeners built
 * around this model. notifyFBClicked and notifyLineClicked forward to whichever listener is set,
 * and unbind removes the icon click listeners.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.CacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import cc.calraria.ct.activity.view.JustifyTextView;

public class TitleItemModel extends EpoxyModelWithHolder<TitleItemModel.TitleItemHolder> {

    /**
     * Must be non-null, with a non-null CacheVO, by the time bind runs, because bind dereferences
     * both.
     */
    private NewsVO newsVO = null;
    private OnNewsListener newsListener = null;
    private OnNewListener newListener = null;

    /**
     * Each constructor assigns only one listener field, and the other keeps its null initial
     * value.
     */
    public TitleItemModel(NewsVO newsVO, OnNewListener newListener) {
        this.newsVO = newsVO;
        this.newListener = newListener;
    }

    public TitleItemModel(NewsVO newsVO, OnNewsListener listener) {
        this.newsVO = newsVO;
        this.newsListener = listener;
    }

    @Override
    protected TitleItemModel.TitleItemHolder createNewHolder() {
        return new TitleItemModel.TitleItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_news_title;
    }

    @Override
    public void bind(TitleItemModel.TitleItemHolder holder) {
        super.bind(holder);

        // Click listeners are set again on every bind and removed in unbind.
        holder.mFBImageView.setOnClickListener(new FBClickListener(this));
        holder.mLineImageView.setOnClickListener(new LineClickListener(this));

        CacheVO cacheVO = this.newsVO.getCacheVO();

        // Both share icons are made visible on every bind.
        holder.mFBImageView.setVisibility(View.VISIBLE);
        holder.mLineImageView.setVisibility(View.VISIBLE);

        holder.mTitleTextView.setText(cacheVO.getTitle());

        holder.mCreatedSrcTitleTextView.setText(cacheVO.getCreatedString());

        // The authors text is set and shown only when it is non-empty.
        if(!TextUtils.isEmpty(cacheVO.getAuthorsSrcTitleString())) {
            holder.mAuthorsTextView.setVisibility(View.VISIBLE);
            holder.mAuthorsTextView.setText(cacheVO.getAuthorsSrcTitleString());
        }

        // An empty category id list skips the tag entirely; otherwise only the id at index 0
        // drives both the tag name and its colour.
        if (!cacheVO.getCatShowIds().isEmpty()) {

            // The name lookup takes the CacheVO as well as the id, while the colour lookup below
            // takes only the id.
            String subCategoryVOName = MyAppDAO.getInstance().getSubCategoryVOName(cacheVO, cacheVO.getCatShowIds().get(0));

            if (!TextUtils.isEmpty(subCategoryVOName)) {
                holder.mTagTextView.setVisibility(View.VISIBLE);
                holder.mTagTextView.setText(subCategoryVOName);
            }

            SubCategoryVO subCategoryVO =
                    MyAppDAO.getInstance().getSubCategoryVO(cacheVO.getCatShowIds().get(0));

            // A null SubCategoryVO leaves the tag background unchanged.
            if (subCategoryVO != null) {
                if (!TextUtils.isEmpty(subCategoryVO.getColor())) {
                    // A colour string that Color.parseColor rejects leaves the background as it
                    // is, as an empty one does.
                    try {
                        holder.mTagTextView.setBackgroundColor(Color.parseColor(subCategoryVO.getColor()));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Calls onFBClicked on each listener that is set; with either constructor, at most one of them
     * is non-null.
     */
    final void notifyFBClicked() {
        if(this.newsListener!=null){
            this.newsListener.onFBClicked();
        }
        if(this.newListener!=null){
            this.newListener.onFBClicked();
        }
    }

    /**
     * Same dispatch as notifyFBClicked, for the Line icon.
     */
    final void notifyLineClicked() {
        if(this.newsListener!=null){
            this.newsListener.onLineClicked();
        }
        if(this.newListener!=null){
            this.newListener.onLineClicked();
        }
    }



    @Override
    public void unbind(TitleItemModel.TitleItemHolder holder) {
        super.unbind(holder);
        // Removes the listeners set in bind, so the views no longer hold the ones created for this
        // model.
        holder.mFBImageView.setOnClickListener(null);
        holder.mLineImageView.setOnClickListener(null);
    }

    /**
     * View fields for one title row. They start null and are filled by the matching ViewBinding
     * class, which uses the same ids.
     */
    static class TitleItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.item_news_title_tag)
        TextView mTagTextView = null;

        @BindView(R.id.item_news_title_title)
        JustifyTextView mTitleTextView = null;

        @BindView(R.id.item_news_title_created_src_title)
        TextView mCreatedSrcTitleTextView = null;

        @BindView(R.id.item_news_title_authors)
        TextView mAuthorsTextView = null;

        @BindView(R.id.item_news_title_fb_share)
        ImageView mFBImageView = null;

        @BindView(R.id.item_news_title_line_share)
        ImageView mLineImageView = null;
    }
}
