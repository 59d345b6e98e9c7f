/*
 * Holds the four text views of a titlen row; the matching view-binding class fills them by these
 * ids and nulls them on unbind, and TitlenItemModel.bind writes into them.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.widget.TextView;

import butterknife.BindView;

import cc.calraria.melmerio.activity.R;

class TitlenItemModel$TitlenItemHolder extends BaseEpoxyHolder {
    @BindView(R.id.item_titlen_tag)
    TextView mTagTextView = null;

    @BindView(R.id.item_titlen_title)
    TextView mTitleTextView = null;

    @BindView(R.id.item_titlen_created_src_title)
    TextView mCreatedSrcTitleTextView = null;

    @BindView(R.id.item_titlen_authors)
    TextView mAuthorsTextView = null;
}
