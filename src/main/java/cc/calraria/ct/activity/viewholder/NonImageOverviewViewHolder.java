/*
 * Shows a text-only news row with a title, a creation time and an optional colored category tag,
 * and forwards taps as adapter positions. The constructor injects the views and colors, then
 * attaches click listeners to the row and to the tag. The callback listener is set later through
 * setOnNewsListItemClickListener. bindView stores the NewsVO as the item view's tag, dims the
 * title when Check.hasSameNews reports the news ID, and shows the category tag only when the show
 * type is "1" and a matching subcategory is found.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;

import java.util.ArrayList;

public class NonImageOverviewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tagTextView)
    TextView mTagTextView = null;
    @BindView(R.id.titleTextView)
    TextView mTitleJustifyTextView = null;
    @BindView(R.id.timestampTextView)
    TextView mCreatedTimeTextView = null;

    @BindColor(R.color.app_text_light_color)
    int mAppTextLightColor;
    @BindColor(R.color.app_text_color)
    int mAppTextColor;

    private OnNewsListItemClickListener listener;

    public NonImageOverviewViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        // The listeners are registered once here, each given this holder, so rebinding a recycled
        // holder does not create new listener objects.
        v.setOnClickListener(new NonImageOverviewClickListener(this));
        mTagTextView.setOnClickListener(new NonImageOverviewAltClickListener(this));
    }

    /**
     * Reports the row's current adapter position, read at tap time, to onNewsListItemClick. It
     * does nothing while no listener is set.
     */
    final void dispatchItemClick() {
        if (listener != null) {
            listener.onNewsListItemClick(getAdapterPosition());
        }
    }

    /**
     * Works like dispatchItemClick, but reports through onNewsListTagClick for taps on the tag.
     */
    final void dispatchTagClick() {
        if (listener != null) {
            listener.onNewsListTagClick(getAdapterPosition());
        }
    }

    public void bindView(NewsVO newsVO, String mCatShowType, ArrayList<SubCategoryVO> mSubCategoryVOList) {
        itemView.setTag(newsVO);

        mTitleJustifyTextView.setText(newsVO.getTitle());
        // The title gets the light color when Check.hasSameNews is true for this ID and the normal
        // text color otherwise.
        mTitleJustifyTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);
        mCreatedTimeTextView.setText(newsVO.getCreatedString());

        // The tag shows only when the show type is exactly "1". Null, empty or any other value
        // hides it. Every path sets visibility, so a recycled holder never keeps a tag from an
        // earlier item.
        if (!TextUtils.isEmpty(mCatShowType) && mCatShowType.equals("1")) {
            SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(mSubCategoryVOList, newsVO.getCatShowIds());
            if (subCategoryVO != null) {
                // The subcategory is stored on the tag view so code handling a tag tap can read it
                // from the view.
                mTagTextView.setTag(subCategoryVO);
                mTagTextView.setVisibility(View.VISIBLE);
                mTagTextView.setText(newsVO.getNewTagName(subCategoryVO));
                try {
                    // An empty subcategory color falls back to "#4c8dc7". A non-empty value that
                    // Color.parseColor rejects throws IllegalArgumentException, and the catch
                    // applies the same fallback.
                    mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
                } catch (IllegalArgumentException iae) {
                    mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
                }
            } else {
                mTagTextView.setVisibility(View.GONE);
            }
        } else {
            mTagTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Older binding that receives the subcategory directly. It sets the tag listener on each bind
     * and removes it when there is no subcategory. Unlike the other bindView, it does not set the
     * item view's tag.
     */
    @Deprecated
    public void bindView(NewsVO newsVO, SubCategoryVO subCategoryVO) {
        mTitleJustifyTextView.setText(newsVO.getTitle());
        mTitleJustifyTextView.setTextColor(Check.hasSameNews(newsVO.getId()) ? mAppTextLightColor : mAppTextColor);

        if (subCategoryVO != null) {
            mTagTextView.setVisibility(View.VISIBLE);
            mTagTextView.setOnClickListener(new NonImageOverviewAltClickListener(this));
            mTagTextView.setText(subCategoryVO.getName());
            try {
                mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
            } catch (IllegalArgumentException iae) {
                mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }
        } else {
            mTagTextView.setVisibility(View.GONE);
            mTagTextView.setOnClickListener(null);
        }

        mCreatedTimeTextView.setText(newsVO.getCreatedString());
    }

    /**
     * Replaces any earlier listener. Passing null turns off dispatch.
     */
    public void setOnNewsListItemClickListener(OnNewsListItemClickListener mOnNewsListItemClickListener) {
        this.listener = mOnNewsListItemClickListener;
    }

    public TextView getTagTextView() {
        return mTagTextView;
    }
}
