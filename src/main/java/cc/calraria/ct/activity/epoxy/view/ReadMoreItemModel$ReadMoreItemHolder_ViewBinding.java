/*
 * Fills a ReadMoreItemModel$ReadMoreItemHolder's view and color fields from a row view, and clears
 * the view fields again on unbind. The constructor looks up each view by its id and reads both
 * colors once from the view's context. A binding may be cleared only once.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReadMoreItemModel$ReadMoreItemHolder_ViewBinding implements Unbinder {
  private ReadMoreItemModel$ReadMoreItemHolder target;

  @UiThread
  public ReadMoreItemModel$ReadMoreItemHolder_ViewBinding(ReadMoreItemModel$ReadMoreItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_read_more_simpledraweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_read_more_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_read_more_created_time_textview, "field 'mCreatedTimeTextView'", TextView.class);
    // Both colors are resolved once here, so a row keeps the values read when it was bound.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.item_text_color_light);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.item_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreItemModel$ReadMoreItemHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; the two color ints keep their values.
    target.mImgSimpleDraweeView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
