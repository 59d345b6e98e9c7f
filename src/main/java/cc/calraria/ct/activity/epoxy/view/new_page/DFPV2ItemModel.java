/*
 * Shows one AdManagerAdView, taken from the model's publisherAdView, inside the item's
 * LinearLayout. The holder's bindView wraps that view in a WeakReference, detaches it from any
 * previous parent, sets it to the medium-rectangle size and inserts it as the layout's first
 * child. bind resumes the ad view and unbind pauses it through the same reference. Both return
 * early when the reference is empty, so a missing ad view leaves the item with an empty layout.
 */
package cc.calraria.ct.activity.epoxy.view.new_page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;

@EpoxyModelClass(layout = R.layout.item_dfp_v2)
public abstract class DFPV2ItemModel extends EpoxyModelWithHolder<DFPV2ItemModel.DFPV2ItemHolder> {

    @EpoxyAttribute
    public AdManagerAdView publisherAdView = null;

    @Override
    public void bind(DFPV2ItemHolder holder) {
        if (holder.adViewRef.get() == null) {
            return;
        }

        holder.adViewRef.get().resume();
    }

    @Override
    public void unbind(DFPV2ItemHolder holder) {
        if (holder.adViewRef.get() == null) {
            return;
        }

        holder.adViewRef.get().pause();
    }


    /**
     * A non-static inner class, so bindView reads the publisherAdView of the model instance that
     * created this holder.
     */
    public class DFPV2ItemHolder extends EpoxyHolder {

        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout = null;

        public WeakReference<AdManagerAdView> adViewRef = null;

        @Override
        public final void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

            // Later reads go through this reference, so bind and unbind act on whatever view was
            // current when the holder bound its view.
            adViewRef = new WeakReference<>(publisherAdView);

            if (adViewRef.get() == null) {
                return;
            }

            // Detach the shared ad view from any previous parent before adding it here
            ViewGroup parent = (ViewGroup) adViewRef.get().getParent();
            if (parent != null) {
                parent.removeView(adViewRef.get());
            }

            AdManagerAdView adViewReference = adViewRef.get();
            adViewReference.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            // Index 0 puts the ad before any children the layout already has.
            mLinearLayout.addView(adViewReference, 0);

        }
    }
}
