/*
 * Fills a fast-news holder's marquee view and its two color fields from the row's view when
 * ButterKnife binds it, and clears the view on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.omarguee.MarqueeLayout;

public class FastItemModel$FastHolder_ViewBinding implements Unbinder {
  private FastItemModel$FastHolder target;

  @UiThread
  public FastItemModel$FastHolder_ViewBinding(FastItemModel$FastHolder target, View source) {
    this.target = target;

    target.mMarqueeLayout = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'mMarqueeLayout'", MarqueeLayout.class);
    // Colors are resolved through the view's own context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_color_light);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastItemModel$FastHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is nulled; the color ints keep their values. A second unbind throws, as
    // checked above.
    target.mMarqueeLayout = null;
  }
}
