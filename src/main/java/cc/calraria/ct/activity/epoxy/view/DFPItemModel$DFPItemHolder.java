/*
 * Holder for a banner ad slot: it takes the ad view when it is created and, once ButterKnife has
 * found the container, puts the ad view into it.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import cc.calraria.ct.activity.R;

class DFPItemModel$DFPItemHolder extends EpoxyHolder {
    @BindView(R.id.dfpItemHolder_LinearLayout)
    LinearLayout mLinearLayout = null;
    private PublisherAdView publisherAdView = null;

    public DFPItemModel$DFPItemHolder(PublisherAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
        // Adds the ad only into an empty container, so running bindView on a filled one does not
        // add it twice.
        if(mLinearLayout.getChildCount()==0){
            mLinearLayout.addView(publisherAdView,0);
        }
    }
}
