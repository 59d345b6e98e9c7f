/*
 * Binds the views of ITMainActivity's layout to its fields, sends clicks on the navigation image
 * to setNavigationImageView, and resolves two text colours from resources. The constructor does
 * every lookup at once and fails if a required view is missing or has the wrong type. unbind later
 * nulls each bound field and detaches the click listener. The clickable view is kept in its own
 * field because unbind still needs it after the target reference has been cleared.
 */
package cc.calraria.ct.activity.activities;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class ITMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ITMainActivity target;

  /**
   * Holds the navigation image view only so that unbind can remove its click listener.
   */
  private View navigationImageView;

  @UiThread
  public ITMainActivity_ViewBinding(ITMainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ITMainActivity_ViewBinding(final ITMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not of the given class. The quoted
    // field name goes into the message, so layout ids and field types must stay in step.
    target.mBottomContainLinearLayout = Utils.findRequiredViewAsType(source, R.id.itMainActivity_BottomContainLinearLayout, "field 'mBottomContainLinearLayout'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.itMainActivity_DrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.itMainActivity_NavigationRecyclerView, "field 'mNavigationRecyclerView'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.itMainActivity_FrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mAppLogoImageView = Utils.findRequiredViewAsType(source, R.id.itMainActivity_AppLogoImageView, "field 'mAppLogoImageView'", ImageView.class);
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.itMainActivity_CategoryNameTextView, "field 'mCategoryNameTextView'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.homeNewsController_CoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mHomePageTextView = Utils.findRequiredViewAsType(source, R.id.itMainActivity_HomePageTextView, "field 'mHomePageTextView'", TextView.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.itMainActivity_TopBarRelativeLayout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.itMainActivity_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.itMainActivity_FloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    // Found once as a plain View because it serves both the field and the click method. The
    // message names both of them.
    view = Utils.findRequiredView(source, R.id.itMainActivity_NavigationImageView, "field 'mNavigationImageView' and method 'setNavigationImageView'");
    target.mNavigationImageView = Utils.castView(view, R.id.itMainActivity_NavigationImageView, "field 'mNavigationImageView'", ImageView.class);
    navigationImageView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // setNavigationImageView runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setNavigationImageView();
      }
    });
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.itMainActivity_NavigationView, "field 'mNavigationView'", NavigationView.class);

    // Colours are resolved through the source view's context and stored as int values, so unbind
    // has nothing to clear for them.
    Context context = source.getContext();
    target.mAppTextDefaultColor = ContextCompat.getColor(context, R.color.app_text);
    target.mAppTextSelectedColor = ContextCompat.getColor(context, R.color.app_main);
  }

  @Override
  @CallSuper
  public void unbind() {
    ITMainActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomContainLinearLayout = null;
    target.mDrawerLayout = null;
    target.mNavigationRecyclerView = null;
    target.mFrameLayout = null;
    target.mAppLogoImageView = null;
    target.mCategoryNameTextView = null;
    target.mCoordinatorLayout = null;
    target.mHomePageTextView = null;
    target.mTopBarRelativeLayout = null;
    target.mAppBarLayout = null;
    target.mFloatingActionButton = null;
    target.mNavigationImageView = null;
    target.mNavigationView = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener that captured it.
    navigationImageView.setOnClickListener(null);
    navigationImageView = null;
  }
}
