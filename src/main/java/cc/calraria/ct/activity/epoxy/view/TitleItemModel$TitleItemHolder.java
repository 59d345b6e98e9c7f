package cc.calraria.ct.activity.epoxy.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.JustifyTextView;

/**
 * ButterKnife fills these fields from item_news_title through the generated ViewBinding. They stay
 * null until that binding runs.
 */
class TitleItemModel$TitleItemHolder extends BaseEpoxyHolder {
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
