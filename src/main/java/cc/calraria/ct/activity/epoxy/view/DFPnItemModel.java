package cc.calraria.ct.activity.epoxy.view;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * The layout comes from this annotation rather than from getDefaultLayout. The ad view is placed
 * in bind rather than in the holder.
 */
@EpoxyModelClass(layout = 2131493109)
public abstract class DFPnItemModel extends EpoxyModelWithHolder<DFPnItemModel$DFPnItemHolder> {
    @EpoxyAttribute
    PublisherAdView publisherAdView = null;

    public DFPnItemModel(){}

    @Override
    public void bind(DFPnItemModel$DFPnItemHolder holder) {
        // Adds the ad view only to an empty container, so rebinding the same holder does not add
        // it again. The view must have no other parent at this point.
        if(holder.mLinearLayout.getChildCount()==0){
            holder.mLinearLayout.addView(publisherAdView,0);
        }
    }
}
