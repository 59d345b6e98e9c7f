/*
 * Connects PushActivity's annotated fields and its back-button click handler to views looked up by
 * id, and undoes those links in unbind.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  private View backView;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushActivity_ViewBinding(final PushActivity target, View source) {
    this.target = target;

    View view;
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'mCategoryNameTextView'", TextView.class);
    target.mSharedImageView = Utils.findRequiredViewAsType(source, R.id.shared_image_view, "field 'mSharedImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_image_view, "method 'setBackImageView'");
    // The back view is kept in a field only so that unbind can detach its listener.
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls setBackImageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryNameTextView = null;
    target.mSharedImageView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
