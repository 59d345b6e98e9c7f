/*
 * Connects HomeNewsListActivity to its layout by finding its views in a given root view and
 * storing them in the activity's fields. It also routes clicks on the back image to
 * setBackImageView. The constructor does all of this, and unbind reverses it by clearing the
 * fields and the click listener. unbind may run only once.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeNewsListActivity_ViewBinding implements Unbinder {
  private HomeNewsListActivity target;

  private View backView;

  @UiThread
  public HomeNewsListActivity_ViewBinding(HomeNewsListActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNewsListActivity_ViewBinding(final HomeNewsListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.text_cat_name, "field 'mCatNameTextView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_topic, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageview_back, "method 'setBackImageView'");
    // Keeps the back view so unbind can detach its listener.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsListActivity target = this.target;
    // A second unbind reaches this check, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatNameTextView = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }

  /**
   * DebouncingOnClickListener passes clicks on to doClick and drops quick repeated clicks.
   */
  static final class BackClickListener extends DebouncingOnClickListener {
      private HomeNewsListActivity activity;

      BackClickListener(HomeNewsListActivity_ViewBinding homeNewsListActivityBinding, HomeNewsListActivity homeNewsListActivity) {
          super();
        this.activity = homeNewsListActivity;
      }

      @Override
      public final void doClick(View p0) {
        activity.setBackImageView();
      }
  }
}
