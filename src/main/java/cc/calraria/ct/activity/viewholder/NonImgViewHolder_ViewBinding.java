/*
 * Binding for NonImgViewHolder. The constructor looks up the required title and timestamp text
 * views under source and resolves the two text colors through the source view's context. unbind
 * can run only once; it nulls the two view fields and releases the holder.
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

public class NonImgViewHolder_ViewBinding implements Unbinder {
  private NonImgViewHolder target;

  @UiThread
  public NonImgViewHolder_ViewBinding(NonImgViewHolder target, View source) {
    this.target = target;

    target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleJustifyTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.timestampTextView, "field 'mCreatedTimeTextView'", TextView.class);

    // The colors are resolved from the same view's context, so they follow that context's
    // resources.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light_color);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImgViewHolder target = this.target;
    // A null target means unbind has already run, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleJustifyTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
