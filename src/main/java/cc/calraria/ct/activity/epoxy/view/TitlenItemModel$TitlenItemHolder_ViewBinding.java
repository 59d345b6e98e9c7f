/*
 * Looks up the four TextViews of a titlen row by id, stores them in a
 * TitlenItemModel$TitlenItemHolder, and nulls them again on unbind. Each lookup throws if the view
 * is missing or is not a TextView, and unbind may run only once per instance.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class TitlenItemModel$TitlenItemHolder_ViewBinding implements Unbinder {
  private TitlenItemModel$TitlenItemHolder target;

  @UiThread
  public TitlenItemModel$TitlenItemHolder_ViewBinding(TitlenItemModel$TitlenItemHolder target,
      View source) {
    this.target = target;

    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.item_titlen_tag, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_titlen_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedSrcTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_titlen_created_src_title, "field 'mCreatedSrcTitleTextView'", TextView.class);
    target.mAuthorsTextView = Utils.findRequiredViewAsType(source, R.id.item_titlen_authors, "field 'mAuthorsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitlenItemModel$TitlenItemHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here and never reaches a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedSrcTitleTextView = null;
    target.mAuthorsTextView = null;
  }
}
