/*
 * Binds SettingTextSizeActivity's title, body and layout fields to their views. It also attaches a
 * click listener to the Back_Btn view, which has no field of its own. unbind nulls those fields,
 * removes the listener, and throws if it is called twice.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.ActivityClickListener;

public class SettingTextSizeActivity_ViewBinding implements Unbinder {
  public SettingTextSizeActivity target;

  public View backView;

  @UiThread
  public SettingTextSizeActivity_ViewBinding(SettingTextSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTextSizeActivity_ViewBinding(final SettingTextSizeActivity target, View source) {
    this.target = target;

    View view;
    target.mtile_tv = Utils.findRequiredViewAsType(source, R.id.titile_tv, "field 'mtile_tv'", TextView.class);
    target.mBody_tv = Utils.findRequiredViewAsType(source, R.id.Body_tv, "field 'mBody_tv'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // The view is kept only in backView so that unbind can detach its listener; the activity
    // itself gets no reference to the button.
    view = Utils.findRequiredView(source, R.id.Back_Btn, "method 'setBackImageView'");
    backView = view;
    view.setOnClickListener(new ActivityClickListener(target, 12));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTextSizeActivity target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtile_tv = null;
    target.mBody_tv = null;
    target.mLinearLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
