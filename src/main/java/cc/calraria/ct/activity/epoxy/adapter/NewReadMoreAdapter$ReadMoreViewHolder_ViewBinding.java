/*
 * Binds a read-more row's holder to its views. The constructor looks up the tag and title text
 * views, which must exist in the layout, and resolves two colours from the view's context. unbind
 * then clears only the two view references.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class NewReadMoreAdapter$ReadMoreViewHolder_ViewBinding implements Unbinder {
  private NewReadMoreAdapter.ReadMoreViewHolder target;

  @UiThread
  public NewReadMoreAdapter$ReadMoreViewHolder_ViewBinding(NewReadMoreAdapter.ReadMoreViewHolder target,
      View source) {
    this.target = target;

    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.mTag, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitleTextView'", TextView.class);
    Context context = source.getContext();
    // Both colours are resolved once per holder from the source view's context and kept as plain
    // ints, so unbind leaves them in place.
    target.mTextLightColor = ContextCompat.getColor(context, R.color.item_same_news);
    target.mTextColor = ContextCompat.getColor(context, R.color.TextColor);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReadMoreAdapter.ReadMoreViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTextView = null;
    target.mTitleTextView = null;
  }
}
