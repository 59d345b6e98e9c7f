package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vpadn.ads.VpadnNativeAd;

/**
 * A Vpon native ad row of a "read more" list: cover and title of the ad. The row stays hidden
 * until an ad is bound.
 */
public class VponReadMoreAdViewHolder extends RecyclerView.ViewHolder {

    public final View mContainer;
    public final SimpleDraweeView mCoverSimpleDraweeView;
    public final TextView mTitleTextView;

    public VponReadMoreAdViewHolder(View itemView) {
        super(itemView);
        mContainer = itemView.findViewById(R.id.vpon_ad_container);
        mCoverSimpleDraweeView = itemView.findViewById(R.id.vpon_ad_cover);
        mTitleTextView = itemView.findViewById(R.id.vpon_ad_title);
    }

    /**
     * A null ad leaves the row hidden.
     */
    public void bindView(VpadnNativeAd ad) {
        mTitleTextView.setText(null);
        mCoverSimpleDraweeView.setImageURI((String) null);
        mContainer.setVisibility(View.GONE);
        if (ad != null) {
            ad.unregisterView();
            mTitleTextView.setText(ad.getAdTitle());
            VpadnNativeAd.Image cover = ad.getAdCoverImage();
            if (cover != null && cover.getUrl() != null) {
                mCoverSimpleDraweeView.setImageURI(cover.getUrl());
            }
            mContainer.setVisibility(View.VISIBLE);
            ad.registerViewForInteraction(itemView);
        }
    }
}
