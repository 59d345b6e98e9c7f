/*
 * Connects a theme-row holder's three view fields to views found by id in the row layout, and
 * clears them again on unbind. The constructor looks up tag_view, name_textview and
 * simple_drawee_view under source. A missing or wrongly typed view fails there, with the field
 * name in the message.
 */
package cc.calraria.ct.activity.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NavGeneralItemModelAdapter$NavGeneralItemModelItemViewHolder_ViewBinding implements Unbinder {

  private NavGeneralItemModelAdapter.NavGeneralItemModelItemViewHolder target;

  @UiThread
  public NavGeneralItemModelAdapter$NavGeneralItemModelItemViewHolder_ViewBinding(
      NavGeneralItemModelAdapter.NavGeneralItemModelItemViewHolder target, View source) {
    this.target = target;

    target.mCatTagView = Utils.findRequiredView(source, R.id.tag_view, "field 'mCatTagView'");
    target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'mCatNameTextView'", TextView.class);
    target.mCatSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view, "field 'mCatSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavGeneralItemModelAdapter.NavGeneralItemModelItemViewHolder target = this.target;
    // unbind works only once: a second call finds target already null and throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatTagView = null;
    target.mCatNameTextView = null;
    target.mCatSimpleDraweeView = null;
  }
}
