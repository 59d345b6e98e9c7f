/*
 * Model for a banner ad row: it holds the ad view as an Epoxy attribute and passes it to each new
 * holder, so the ad view must be set before the holder is created.
 */
package cc.calraria.ct.activity.epoxy.view;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import cc.calraria.ct.activity.R;

public class DFPItemModel extends EpoxyModelWithHolder<DFPItemModel$DFPItemHolder> {
    @EpoxyAttribute
    PublisherAdView publisherAdView = null;

    public DFPItemModel(){}

    @Override
    protected DFPItemModel$DFPItemHolder createNewHolder() {
        return new DFPItemModel$DFPItemHolder(publisherAdView);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_dpf_holder;
    }
}
