/*
 * ButterKnife view binding that looks up the item_se_stl_text TextView in a source view and stores
 * it in the holder's mTextView, then clears that reference on unbind.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class TextEndLinkItemModel$TextEndLinkItemHold_ViewBinding implements Unbinder {
  public TextEndLinkItemModel.TextEndLinkItemHold target;

  @UiThread
  public TextEndLinkItemModel$TextEndLinkItemHold_ViewBinding(
      final TextEndLinkItemModel.TextEndLinkItemHold target, View source) {
    this.target = target;

    // Throws if the view is missing or not a TextView; the quoted field name appears in that error
    // message.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_se_stl_text, "field 'mTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TextEndLinkItemModel.TextEndLinkItemHold target = this.target;
    // A binding can be undone only once; a second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
