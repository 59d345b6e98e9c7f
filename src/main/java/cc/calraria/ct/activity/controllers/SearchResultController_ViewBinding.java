/*
 * Wires a SearchResultController to its layout. The constructor finds five views in the source
 * view and assigns them to the controller's fields. It also attaches debounced click listeners to
 * the back image and the floating action button; these forward to setBackImageView and
 * setFloatingActionButton. unbind reverses all of this by nulling the fields and removing both
 * listeners, and it works only once per binding. Subclasses that override unbind must call super
 * (@CallSuper).
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.R;

public class SearchResultController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private SearchResultController target;

  /**
   * Kept so unbind can detach the back image's listener after target.mBackImageView has been
   * nulled.
   */
  private View backImageView;

  private View floatingActionButtonView;

  @UiThread
  public SearchResultController_ViewBinding(final SearchResultController target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultController_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Found as a plain View first because the same view is both cast into the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.searchResultController_BackImageView, "field 'mBackImageView' and method 'setBackImageView'");
    target.mBackImageView = Utils.castView(view, R.id.searchResultController_BackImageView, "field 'mBackImageView'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.searchResultController_ClearEditText, "field 'mClearEditText'", ClearEditText.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.searchResultController_FrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.searchResultController_FloatingActionButton, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.searchResultController_FloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new FloatingActionButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultController target = this.target;
    // A second unbind call fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBackImageView = null;
    target.mClearEditText = null;
    target.mFrameLayout = null;
    target.mFloatingActionButton = null;

    // Removing the listeners drops their references to the controller, which the views would
    // otherwise keep holding.
    backImageView.setOnClickListener(null);
    backImageView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }

  /**
   * DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
   * burst of taps calls setBackImageView once.
   */
  private static final class BackImageClickListener extends DebouncingOnClickListener {
    private SearchResultController controller;

    BackImageClickListener(final SearchResultController_ViewBinding binding, SearchResultController controller) {
      this.controller = controller;
    }

    @Override
    public final void doClick(View p0) {
      controller.setBackImageView();
    }
  }

  /**
   * Same pattern for the floating action button, forwarding debounced clicks to
   * setFloatingActionButton.
   */
  private static final class FloatingActionButtonClickListener extends DebouncingOnClickListener {
    private SearchResultController controller;

    FloatingActionButtonClickListener(final SearchResultController_ViewBinding binding, SearchResultController controller) {
      this.controller = controller;
    }

    @Override
    public final void doClick(View p0) {
      controller.setFloatingActionButton();
    }
  }
}
