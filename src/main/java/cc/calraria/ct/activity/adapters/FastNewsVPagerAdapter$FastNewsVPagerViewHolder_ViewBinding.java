/*
 * Binds and releases the fast-news page holder without reflection: the constructor looks up each
 * required view by id and casts it to the field's type, then resolves both colors through the
 * source view's context. unbind detaches the holder and nulls its view fields. A binding can be
 * unbound only once.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class FastNewsVPagerAdapter$FastNewsVPagerViewHolder_ViewBinding implements Unbinder {
  private FastNewsVPagerAdapter$FastNewsVPagerViewHolder target;

  @UiThread
  public FastNewsVPagerAdapter$FastNewsVPagerViewHolder_ViewBinding(FastNewsVPagerAdapter$FastNewsVPagerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so the layout and these ids must stay in step.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.include_item_fast_news_city_ConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.include_item_fast_news_city_createdTime_TextView, "field 'mCreatedTimeTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_item_fast_news_city_title_TextView, "field 'mTitleTextView'", TextView.class);

    // Colors come from the source view's own context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light_color);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNewsVPagerAdapter$FastNewsVPagerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int color fields keep their last values.
    target.mConstraintLayout = null;
    target.mCreatedTimeTextView = null;
    target.mTitleTextView = null;
  }
}
