package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views and colours are filled by ButterKnife in BaseEpoxyHolder.bindView and stay null or 0 until
 * then.
 */
class BigImgItemModel$BigImgItemHolder extends BaseEpoxyHolder {
    @BindView(R.id.item_big_news)
    View itemView = null;

    @BindView(R.id.highlight_simpleDraweeView)
    SimpleDraweeView mImgSimpleDraweeView = null;

    @BindView(R.id.big_highlight_player_play_icon)
    ImageView mPlayerIconImageView = null;

    @BindView(R.id.bigcaption_textView)
    TextView mTitleTextView = null;

    /**
     * Resolved on each bind from the item view's context.
     */
    @BindColor(R.color.colorAppTextColorLight)
    int mAppTextLightColor;

    @BindColor(R.color.colorAppTextColor)
    int mAppTextColor;
}
