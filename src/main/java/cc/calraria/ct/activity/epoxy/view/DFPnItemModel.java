package cc.calraria.ct.activity.epoxy.view;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import android.view.ViewGroup;
import cc.calraria.ct.activity.R;

/**
 * The layout comes from this annotation rather than from getDefaultLayout. The ad view is placed
 * in bind rather than in the holder.
 */
@EpoxyModelClass(layout = R.layout.model_dfp_n_item)
public abstract class DFPnItemModel extends EpoxyModelWithHolder<DFPnItemModel$DFPnItemHolder> {
    @EpoxyAttribute
    PublisherAdView publisherAdView = null;

    public DFPnItemModel(){}

    @Override
    public void bind(DFPnItemModel$DFPnItemHolder holder) {
        // Adds the ad view only when the container does not already show it, so rebinding the same
        // holder does not add it again. Any other content and any previous parent are cleared first.
        if(holder.mLinearLayout.getChildCount()==0 || holder.mLinearLayout.getChildAt(0)!=publisherAdView){
            holder.mLinearLayout.removeAllViews();
            if(publisherAdView.getParent() instanceof ViewGroup){
                ((ViewGroup) publisherAdView.getParent()).removeView(publisherAdView);
            }
            holder.mLinearLayout.addView(publisherAdView,0);
        }
    }
}
