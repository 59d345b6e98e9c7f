/*
 * Connects a PopinItemHolder to its inflated layout and disconnects it again. The constructor
 * looks up the two views by id and type, and unbind() nulls both views and the target.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.popin.sdk.PopinRecommendView;

public class PopinItemModel$PopinItemHolder_ViewBinding implements Unbinder {
  public PopinItemModel.PopinItemHolder target;

  @UiThread
  public PopinItemModel$PopinItemHolder_ViewBinding(PopinItemModel.PopinItemHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing or the view has another type, naming the field
    // in the message.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.item_popin_cover, "field 'mCover'", LinearLayout.class);
    target.mPopinItemView = Utils.findRequiredViewAsType(source, R.id.item_popin_view, "field 'mPopinItemView'", PopinRecommendView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopinItemModel.PopinItemHolder target = this.target;
    // The target field doubles as the bound flag, so calling unbind a second time throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mPopinItemView = null;
  }
}
