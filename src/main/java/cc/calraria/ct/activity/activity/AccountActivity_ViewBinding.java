/*
 * Butter Knife binding for AccountActivity. The constructor finds the toolbar, avatar view and
 * name text in the root, then attaches debounced click listeners that call setAccountImageView,
 * setModifyAccountTextView and setLogoutButton. unbind clears those fields and detaches the three
 * listeners, and it may run only once per binding.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View viewSimpleDraweeView;

  private View viewLogoutButton;

  private View viewModifyTextView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The decor view as root needs setContentView to have run first, as AccountActivity.onCreate
    // does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The avatar is both a bound field and a click target, so one lookup serves both and the cast
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.account_simpleDraweeView, "field 'mSimpleDraweeView' and method 'setAccountImageView'");
    target.mSimpleDraweeView = Utils.castView(view, R.id.account_simpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    viewSimpleDraweeView = view;
    // Butter Knife's debouncing wrapper suppresses rapid repeat clicks, so a double tap does not
    // start the photo screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAccountImageView();
      }
    });
    target.mAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name_textView, "field 'mAccountNameTextView'", TextView.class);
    // The modify text and logout button are click targets only; the view is kept just to remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.modify_textView, "method 'setModifyAccountTextView'");
    viewModifyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setModifyAccountTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'setLogoutButton'");
    viewLogoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setLogoutButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws here instead of reaching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSimpleDraweeView = null;
    target.mAccountNameTextView = null;

    viewSimpleDraweeView.setOnClickListener(null);
    viewSimpleDraweeView = null;
    viewModifyTextView.setOnClickListener(null);
    viewModifyTextView = null;
    viewLogoutButton.setOnClickListener(null);
    viewLogoutButton = null;
  }
}
