/*
 * Holds one medium-rectangle ad view for a list row. Each constructor creates the ad view on the
 * application context. It picks the view ID and ad unit from the index: AD_UNIT_ID_02 selects the
 * second and any other value the first. It then gives the ad view full-width, centered layout
 * params. The three-argument constructor loads and inserts the ad at once; otherwise loadAd does
 * both later, and only while adContainer is empty.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cc.calraria.ct.R;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class PublisherAdViewHolder extends RecyclerView.ViewHolder {

	public static final int AD_UNIT_POSITION_01 = 6;
	public static final int AD_UNIT_POSITION_02 = 17;

    /**
     * These values are passed as index to the constructors. An index that matches neither falls to
     * the default branch and gets the first ad unit.
     */
    public static final int AD_UNIT_ID_01 = 0;
	public static final int AD_UNIT_ID_02 = 1;

    private PublisherAdView adView = null;

	private LinearLayout.LayoutParams layoutParams = null;
	private LinearLayout container = null;

	public PublisherAdViewHolder(View v, int index) {
        super(v);

		container = (LinearLayout) v.findViewById(R.id.adContainer);
        // Built on the application context, so the ad view does not keep a reference to the row
        // view's own context.
        adView = new PublisherAdView(v.getContext().getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
		// The view ID and the ad unit are chosen together, so each unit always pairs with its own
		// ID.
		switch (index) {
			case AD_UNIT_ID_02:
				adView.setId(R.id.adView02);
				adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_02));
				break;
			case AD_UNIT_ID_01:
			default:
				adView.setId(R.id.adView01);
				adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_01));
				break;
		}
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		adView.setLayoutParams(layoutParams);
    }

    // Loads the ad right away and puts it at the top of the given layout
    public PublisherAdViewHolder(View v, int index, boolean needLoad) {
        super(v);

        container = (LinearLayout) v.findViewById(R.id.adContainer);
        adView = new PublisherAdView(v.getContext().getApplicationContext());
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        switch (index) {
            case AD_UNIT_ID_02:
                adView.setId(R.id.adView02);
                adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_02));
                break;
            case AD_UNIT_ID_01:
            default:
                adView.setId(R.id.adView01);
                adView.setAdUnitId(v.getContext().getResources().getString(R.string.ad_unit_id_list_01));
                break;
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        // Requests the ad, then inserts it at index 0 of v itself. v must therefore be a
        // LinearLayout, or the cast throws ClassCastException.
        adView.loadAd(new PublisherAdRequest.Builder().build());
        ((LinearLayout) v).addView(adView, 0);
	}

	public void loadAd() {
		// The empty-container check means repeated calls load and add the ad only once. If the
		// container holds any child at all, not only this ad, loading is skipped.
		if (container.getChildCount() <= 0) {
			adView.loadAd(new PublisherAdRequest.Builder().build());
			container.addView(adView, 0);
		}
	}

	public PublisherAdView getPublisherAdView() {
		return adView;
	}
}
