/*
 * Shows one text-only search result row with its title, publish time and an optional category tag,
 * and sends taps on the row and on the tag to an OnNewsListItemClickListener. The constructor
 * binds views and colors through ButterKnife, then installs both click handlers once. Those
 * handlers read itemClickListener only when a tap happens, so setOnNewsListItemClickListener may
 * be called before or after data is bound. The three-argument bindView looks up the tag's category
 * in a list and shows the tag only when showTagStatus is "1" and a category is found. Each bind
 * sets the title text and color, the time and the tag visibility, so these follow the new row when
 * the holder is recycled.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.SearchListContentVO;

import java.util.ArrayList;

/**
 * The view and color fields have package visibility so the binding class in the same package can
 * assign them.
 */
public class NonImageForSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTag)
    TextView mTagTextView = null;
    @BindView(R.id.tvTitle)
    TextView mTitleJustifyTextView = null;
    @BindView(R.id.tvTime)
    TextView mCreatedTimeTextView = null;

    /**
     * Filled from color resources when the holder is bound; the light color marks rows for which
     * Check.hasSameNews returns true, and the normal color marks the rest.
     */
    @BindColor(R.color.app_text_color_light)
    int mAppTextLightColor;
    @BindColor(R.color.app_text_color)
    int mAppTextColor;

    /**
     * Stays null until a listener is set; while it is null, taps are ignored rather than failing.
     */
    public OnNewsListItemClickListener itemClickListener;

    private View.OnClickListener mTagClickListener;

    public NonImageForSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    // The position is read when the tap happens, so the listener gets the row's
                    // current place even after inserts or removals above it; it can be
                    // RecyclerView.NO_POSITION while the item is being removed.
                    itemClickListener.onNewsListItemClick(getAdapterPosition());
                }
            }
        });

        // A separate listener on the tag makes the tag consume its own taps, so tapping the tag
        // fires onNewsListTagClick and not onNewsListItemClick.
        mTagClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    itemClickListener.onNewsListTagClick(getAdapterPosition());
                }
            }
        };
        mTagTextView.setOnClickListener(mTagClickListener);
    }

    public TextView getTagTextView() {
        return mTagTextView;
    }

    public void setOnNewsListItemClickListener(OnNewsListItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * A tag is shown only when showTagStatus is exactly "1"; null, empty or any other value hides
     * it. tagResList is passed unchanged to the category lookup.
     */
    public void bindView(SearchListContentVO newsListContentVO,
                         String showTagStatus, ArrayList<SubCategoryVO> tagResList) {

        // Stores the row's data object on the item view, so code that holds only the view can
        // reach the bound item.
        itemView.setTag(newsListContentVO);

        mTitleJustifyTextView.setText(newsListContentVO.getTitle());

        if (Check.hasSameNews(newsListContentVO.getArticleID())) {

            mTitleJustifyTextView.setTextColor(mAppTextLightColor);
        } else {
            mTitleJustifyTextView.setTextColor(mAppTextColor);
        }

        mCreatedTimeTextView.setText(newsListContentVO.getPublishDatetimeString());

        if (!TextUtils.isEmpty(showTagStatus) && showTagStatus.equals("1")) {
            // A null result, such as for a category ID that is not in tagResList, hides the tag.
            SubCategoryVO subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(tagResList, newsListContentVO.getCategoryID());

            if (subCategoryVO != null) {
                // Stores the category on the tag view so that code holding the view can read it
                // back.
                mTagTextView.setTag(subCategoryVO);
                mTagTextView.setVisibility(View.VISIBLE);
                mTagTextView.setText(newsListContentVO.getNewTagName(subCategoryVO));
                try {
                    // A null or empty color falls back to the default string. A non-empty string
                    // that Color.parseColor cannot read, such as "abc", throws
                    // IllegalArgumentException, and the catch below applies the same default.
                    mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(subCategoryVO.getColor()) ? subCategoryVO.getColor() : "#4c8dc7"));
                } catch (IllegalArgumentException ex) {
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
     * This older bind path takes the category directly instead of looking it up. It does not set
     * the item view's tag, and it attaches or removes the tag's click listener depending on the
     * category.
     */
    @Deprecated
    public void bindView(SearchListContentVO newsListContentVO, SubCategoryVO categoryVO) {
        mTitleJustifyTextView.setText(newsListContentVO.getTitle());

        if (Check.hasSameNews(newsListContentVO.getArticleID())) {
            mTitleJustifyTextView.setTextColor(mAppTextLightColor);
        } else {
            mTitleJustifyTextView.setTextColor(mAppTextColor);
        }

        if (categoryVO != null) {
            mTagTextView.setVisibility(View.VISIBLE);
            // The listener is attached again on each bind that has a category, because an earlier
            // bind without one may have removed it.
            mTagTextView.setOnClickListener(mTagClickListener);
            mTagTextView.setText(categoryVO.getName());
            try {
                mTagTextView.setBackgroundColor(Color.parseColor(!TextUtils.isEmpty(categoryVO.getColor()) ? categoryVO.getColor() : "#4c8dc7"));
            } catch (IllegalArgumentException ex) {
                mTagTextView.setBackgroundColor(Color.parseColor("#4c8dc7"));
            }
        } else {
            // The listener is cleared here and set again when a later bind has a category.
            mTagTextView.setVisibility(View.GONE);
            mTagTextView.setOnClickListener(null);
        }
        mCreatedTimeTextView.setText(newsListContentVO.getPublishDatetimeString());
    }
}
