/*
 * Connects the popIn holder's recommendation view to an inflated item layout and disconnects it
 * again. The constructor looks up the view under R.id.popin_recommend_view and stores it on the
 * holder. unbind releases the holder.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.ads;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.popin.sdk.PopinRecommendView;

public class PopInItemModel$PopInItemHolder_ViewBinding implements Unbinder {
  public PopInItemModel.PopInItemHolder target;

  @UiThread
  public PopInItemModel$PopInItemHolder_ViewBinding(PopInItemModel.PopInItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a PopinRecommendView,
    // so a layout mismatch fails during binding.
    target.mPopinRecommendView = Utils.findRequiredViewAsType(source, R.id.popin_recommend_view, "field 'mPopinRecommendView'", PopinRecommendView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopInItemModel.PopInItemHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopinRecommendView = null;
  }
}
