package cc.calraria.ct.activity.adapter.epoxy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for one video card. Its width is forced to the adapter's itemWidth.
 */
class HomeVideosMainCatAdapter$OriginalViewHolder extends RecyclerView.ViewHolder {
    @BindColor(2131099682)
    int mAppTextLightColor;

    @BindColor(2131099680)
    int mAppTextColor;

    @BindView(R.id.sdv_item_home_videos_main_simple_drawee_view)
    SimpleDraweeView mSimpleDraweeView = null;

    @BindView(R.id.tv_item_home_videos_main_title_text_view)
    TextView mTitleTextView = null;

    @BindDimen(2131165453)
    int mCardViewMarginRight;

    HomeVideosMainCatAdapter$OriginalViewHolder(View itemView, int itemWidth) {
        super(itemView);
        // Inflating with a parent and attachToRoot false gives the view layout params, so the
        // width can be set before binding.
        itemView.getLayoutParams().width = itemWidth;
        ButterKnife.bind(this, itemView);
    }
}
