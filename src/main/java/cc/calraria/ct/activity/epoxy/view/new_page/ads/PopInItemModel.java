/*
 * Describes one Epoxy list row that shows a popIn recommendation view for a page URL. bind
 * configures the holder's view from the model's url and listener. unbind clears the listener so a
 * recycled view stops reporting to this model's callback.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.ads;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;
import cc.popin.sdk.PopinRecommendView;
import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@EpoxyModelClass(layout = R.layout.item_popin_ad)
public abstract class PopInItemModel extends EpoxyModelWithHolder<PopInItemModel.PopInItemHolder> {
    public String url;

    public PopinRecommendViewListener listener;

    @Override
    public void bind(@NonNull PopInItemHolder holder) {
        holder.mPopinRecommendView.setDefaultProgressBarVisible(false);
        // The listener is set before loading, so it is already in place when the load starts.
        holder.mPopinRecommendView.setListener(listener);
        holder.mPopinRecommendView.loadUrl(url, "YOUR_APP_ID");
    }

    @Override
    public void unbind(@NonNull PopInItemHolder holder) {
        holder.mPopinRecommendView.setListener(null);

    }

    public static class PopInItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.popin_recommend_view)
        PopinRecommendView mPopinRecommendView;
    }
}
