/*
 * Holds the views and two text colors of a small-image album row; the matching _ViewBinding fills
 * the view fields and resolves both colors, and SmallImgAlbumItemModel.bind reads them.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.ColorInt;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

class SmallImgAlbumItemModel$SmallImgAlbumItemHolder extends BaseEpoxyHolder {
    @BindView(R.id.itemView)
    View itemView;
    @BindView(R.id.smallAlbumItemModel_RelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.smallAlbumItemModel_ImgSimpleDraweeView)
    SimpleDraweeView mImgSimpleDraweeView;
    @BindView(R.id.smallAlbumItemModel_TitleTextView)
    TextView mTitleTextView;
    /**
     * bind picks between these two colors for the title: the light one when Check.hasSameNews
     * returns true for the item's id, the other otherwise.
     */
    @BindColor(R.color.app_textlight_dark_2)
    @ColorInt
    int mAppTextLightColor;
    @BindColor(R.color.app_text)
    @ColorInt
    int mAppTextColor;

    SmallImgAlbumItemModel$SmallImgAlbumItemHolder() {
        this.itemView = null;
        this.mRelativeLayout = null;
        this.mImgSimpleDraweeView = null;
        this.mTitleTextView = null;
    }
}
