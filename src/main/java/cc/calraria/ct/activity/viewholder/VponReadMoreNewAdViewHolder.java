package cc.calraria.ct.activity.viewholder;

import android.view.View;

import cc.calraria.ct.R;

import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

/**
 * The Vpon ad row of the article's "read more" list: it asks for its own ad when bound and shows
 * it once one has loaded; without an ad the row stays hidden.
 */
public class VponReadMoreNewAdViewHolder extends VponReadMoreAdViewHolder implements VpadnNativeAdsManager.Listener {

    public VpadnNativeAd mVpadnNativeAd;
    public VpadnNativeAdsManager mAdsManager;

    public VponReadMoreNewAdViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView() {
        if (mVpadnNativeAd != null) {
            bindView(mVpadnNativeAd);
            return;
        }
        mContainer.setVisibility(View.GONE);
        if (mAdsManager == null) {
            mAdsManager = new VpadnNativeAdsManager(itemView.getContext(), itemView.getContext().getString(R.string.vpon_ads_app_id), 1);
            mAdsManager.setListener(this);
            mAdsManager.loadAds();
        }
    }

    @Override
    public void onVpadnNativeAdsLoaded() {
        mVpadnNativeAd = mAdsManager.nextNativeAd();
        bindView(mVpadnNativeAd);
    }

    @Override
    public void onVpadnNativeAdsFailedToLoad(VpadnAdRequest.VpadnErrorCode errorCode) {
        mContainer.setVisibility(View.GONE);
    }
}
