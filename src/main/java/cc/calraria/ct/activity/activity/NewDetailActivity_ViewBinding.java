/*
 * Wires the back image view of a NewDetailActivity to its setBackImageView method through a
 * debouncing click listener. The view is looked up under the given root, or under the window's
 * decor view by default. unbind clears the listener and both references.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class NewDetailActivity_ViewBinding implements Unbinder {
  private NewDetailActivity target;

  private View backImageView;

  @UiThread
  public NewDetailActivity_ViewBinding(NewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailActivity_ViewBinding(final NewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no back_imageview.
    view = Utils.findRequiredView(source, R.id.back_imageview, "method 'setBackImageView'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
