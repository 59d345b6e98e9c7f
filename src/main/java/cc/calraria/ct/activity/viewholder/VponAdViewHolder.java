/*
 * Wraps an ad row's item view as a RecyclerView holder and keeps only what the base class stores.
 * Its loadAd and bindView bodies change nothing on the view.
 */
package cc.calraria.ct.activity.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.calraria.ct.activity.adapter.NewsControllerOldAdapter;

import com.vpadn.ads.VpadnNativeAd;

public class VponAdViewHolder extends RecyclerView.ViewHolder {

    static {
        NewsControllerOldAdapter.class.getSimpleName();
    }

    public VponAdViewHolder(View itemView, String vponAdsensePlacementId) {
        super(itemView);
        // debug app id and banner id, not used
        String[] debugVponIds = {"YOUR_VPON_APP_ID", "YOUR_VPON_BANNER_ID"};
    }

    public void loadAd(Activity pActivity) {

    }

    public void bindView(VpadnNativeAd ad) {

    }
}
