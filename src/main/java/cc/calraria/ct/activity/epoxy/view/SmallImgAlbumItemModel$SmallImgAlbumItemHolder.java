package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.ColorInt;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Its fields are filled by the _ViewBinding class. The colours are ints, so the constructor leaves
 * them alone.
 */
class SmallImgAlbumItemModel$SmallImgAlbumItemHolder extends BaseEpoxyHolder {
    @BindView(2131362295)
    View itemView;
    @BindView(2131362677)
    RelativeLayout mRelativeLayout;
    @BindView(2131362676)
    SimpleDraweeView mImgSimpleDraweeView;
    @BindView(2131362678)
    TextView mTitleTextView;
    @BindColor(2131099684)
    @ColorInt
    int mAppTextLightColor;
    @BindColor(2131099680)
    @ColorInt
    int mAppTextColor;

    /**
     * Only the view references start as null.
     */
    SmallImgAlbumItemModel$SmallImgAlbumItemHolder() {
        this.itemView = null;
        this.mRelativeLayout = null;
        this.mImgSimpleDraweeView = null;
        this.mTitleTextView = null;
    }
}
