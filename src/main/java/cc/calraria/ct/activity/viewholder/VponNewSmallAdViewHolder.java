/*
 * Shows one native ad in a small list row. Each bind first clears the title and hides the ad
 * container. With a non-null ad, it unregisters the ad, sets the title, and sizes the cover's
 * height from a fixed width and the cover's own proportions. It then loads the cover through
 * Fresco, shows the container, and registers the whole item view with the ad. A null ad leaves the
 * row empty and hidden.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.vpadn.ads.VpadnNativeAd;

public class VponNewSmallAdViewHolder extends RecyclerView.ViewHolder {

    public static final int VPON_POSITION_01 = 9;
    @BindView(R.id.list_item_news_controller_vpon_new_small_getAdButton)
    RelativeLayout mRelativeLayout = null;
    @BindView(R.id.list_item_news_controller_vpon_new_small_img_imageView)
    SimpleDraweeView mCoverSimpleDraweeView = null;
    @BindView(R.id.list_item_news_controller_vpon_new_small_textView_title)
    TextView mTitleTextView = null;

    /**
     * Filled by ButterKnife as a pixel size. It is the fixed cover width used to derive the cover
     * height.
     */
    @BindDimen(R.dimen.list_item_news_controller_vpon_new_small_imgWidth)
    int mImgSmallWidth;

    public VponNewSmallAdViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(VpadnNativeAd ad) {
        // Reset before the null check so that a null ad never leaves the previous ad's title or
        // container showing.
        mTitleTextView.setText(null);
        mRelativeLayout.setVisibility(View.GONE);
        if (ad != null) {
            // Unregisters the ad before its registration at the end of this method.
            ad.unregisterView();

            mTitleTextView.setText(ad.getAdTitle());

            VpadnNativeAd.Image mCoverImage = ad.getAdCoverImage();
            // scale the cover height to the fixed width, keeping the image's aspect ratio
            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) mCoverSimpleDraweeView.getLayoutParams();
            // The double cast avoids integer division. For example, with a width of 200 px and a
            // 400×300 cover, (200 / 400.0) × 300 = 150 px tall; in plain int maths, 200 / 400
            // would be 0. The layout params object is changed in place.
            coverParams.height = (int) (((double) mImgSmallWidth / mCoverImage.getWidth()) * mCoverImage.getHeight());
            DraweeController coverDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(mCoverImage.getUrl())
                    .build();
            mCoverSimpleDraweeView.setController(coverDraweeController);


            // The container becomes visible only after the title and cover are set.
            mRelativeLayout.setVisibility(View.VISIBLE);

            // The whole item view, not just the cover, is registered with the ad.
            ad.registerViewForInteraction(itemView);
        }
    }
}
