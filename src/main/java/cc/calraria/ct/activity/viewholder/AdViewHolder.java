/*
 * Holds a RecyclerView row that shows a banner ad. The one-argument constructor builds a
 * full-width ad sized from a dimension resource and leaves it detached until loadAd is called. The
 * two-argument constructor builds a medium-rectangle ad, requests it at once and inserts it as the
 * first child of the item view itself. Both constructors give the ad the same view id and ad unit,
 * centre it and make it match the parent's width.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.Util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdViewHolder extends RecyclerView.ViewHolder {

  private LinearLayout adContainer;
  private AdView adView;
  private int adHeight;
  private final LinearLayout.LayoutParams adLayoutParams;

  public AdView getAdView() {
    return adView;
  }

  /**
   * The ad is requested and attached only while the container has no children, so binding the same
   * holder again neither sends a second request nor adds the view twice. Index 0 puts the ad first
   * in the container.
   */
  public void loadAd() {
    if (adContainer.getChildCount() <= 0) {
      adView.loadAd(new AdRequest.Builder().build());
      adContainer.addView(adView, 0);
    }
  }

  public AdViewHolder(View itemView) {
    super(itemView);

    adContainer = (LinearLayout) itemView.findViewById(R.id.lineatLayout_ad_holder_ad_container);
    // The dimension resource is read in pixels and converted to dp, because AdSize takes its
    // height in dp.
    adHeight = Util.getInstance().px2dp(itemView.getContext(), (int) itemView.getContext().getResources().getDimension(R.dimen.ad_view_normal));

    adView = new AdView(itemView.getContext());
    adView.setId(R.id.adview);
    // FULL_WIDTH lets the ad stretch to the available width while its height stays at adHeight.
    adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, adHeight));
    adView.setAdUnitId(itemView.getContext().getString(R.string.ad_unit_id_admob_index_list));

    adLayoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    adLayoutParams.gravity = Gravity.CENTER;

    adView.setLayoutParams(adLayoutParams);
  }

  public AdViewHolder(View itemView, boolean loadNow) {
    super(itemView);

    adContainer = (LinearLayout) itemView.findViewById(R.id.lineatLayout_ad_holder_ad_container);

    adView = new AdView(itemView.getContext());
    adView.setId(R.id.adview);
    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
    adView.setAdUnitId(itemView.getContext().getString(R.string.ad_unit_id_admob_index_list));

    adLayoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    adLayoutParams.gravity = Gravity.CENTER;

    adView.setLayoutParams(adLayoutParams);
    adView.loadAd(new AdRequest.Builder().build());
    ((LinearLayout) itemView).addView(adView, 0);
  }
}
