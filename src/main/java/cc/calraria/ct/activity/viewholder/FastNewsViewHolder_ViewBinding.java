/*
 * Binding for FastNewsViewHolder. The constructor finds the required autoViewPager view under
 * source, checks that it is an InfiniteViewPager, and assigns it to the holder's pager field.
 * unbind can run only once; it nulls that field and drops the holder.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.autoviewpager.InfiniteViewPager;

public class FastNewsViewHolder_ViewBinding implements Unbinder {
  private FastNewsViewHolder target;

  @UiThread
  public FastNewsViewHolder_ViewBinding(FastNewsViewHolder target, View source) {
    this.target = target;

    target.mInfiniteViewPager = Utils.findRequiredViewAsType(source, R.id.autoViewPager, "field 'mInfiniteViewPager'", InfiniteViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNewsViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfiniteViewPager = null;
  }
}
