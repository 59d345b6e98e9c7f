/*
 * Fills NonImageOverviewViewHolder's fields. It looks up three required text views under source
 * and resolves two color ints from resources through the source view's context. unbind can run
 * once; it nulls the three view fields and drops the holder, leaving the color ints as they are.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class NonImageOverviewViewHolder_ViewBinding implements Unbinder {
  private NonImageOverviewViewHolder target;

  @UiThread
  public NonImageOverviewViewHolder_ViewBinding(NonImageOverviewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is not a TextView, and the
    // message names the field.
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'mTagTextView'", TextView.class);
    target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleJustifyTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.timestampTextView, "field 'mCreatedTimeTextView'", TextView.class);

    Context context = source.getContext();
    // The color resources are resolved against the context of the row's own view and stored as
    // plain ints.
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light_color);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImageOverviewViewHolder target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTextView = null;
    target.mTitleJustifyTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
