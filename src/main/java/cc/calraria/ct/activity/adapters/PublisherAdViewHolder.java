/*
 * Builds one ad view per holder in the constructor, using the application context. The view enters
 * the row only on the first loadAd call, which also requests the ad.
 */
package cc.calraria.ct.activity.adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.R;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * The ad row of the androidx lists of this package (NewsArticleListAdapter, PushNewsListAdapter):
 * a 300x250 ad of unit 01 or 02 (index), put into the row's adContainer by loadAd(), as
 * viewholder.PublisherAdViewHolder does for the support-library lists.
 */
public class PublisherAdViewHolder extends RecyclerView.ViewHolder {

    public static final int AD_UNIT_ID_01 = 0;
    public static final int AD_UNIT_ID_02 = 1;

    private final PublisherAdView adView;
    private final LinearLayout container;

    public PublisherAdViewHolder(View v, int index) {
        super(v);
        container = (LinearLayout) v.findViewById(R.id.adContainer);
        adView = new PublisherAdView(v.getContext().getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        // Any index other than AD_UNIT_ID_02, AD_UNIT_ID_01 included, selects unit 01 and id
        // adView01.
        if (index == AD_UNIT_ID_02) {
            adView.setId(R.id.adView02);
            adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_02));
        } else {
            adView.setId(R.id.adView01);
            adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_01));
        }
        // Full width, height of the ad, centred in the container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);
    }

    public void loadAd() {
        // On a rebound holder the container already has a child, so no new request is made and the
        // view is not added twice. Adding a view that already has a parent would throw
        // IllegalStateException.
        if (container.getChildCount() <= 0) {
            adView.loadAd(new PublisherAdRequest.Builder().build());
            container.addView(adView, 0);
        }
    }
}
