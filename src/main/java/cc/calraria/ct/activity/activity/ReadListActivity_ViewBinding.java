/*
 * Connects ReadListActivity's annotated fields to their views and attaches a click listener to the
 * back arrow; unbind reverses both. The constructor looks up each id under the given root view and
 * casts it to the field's type, and fails if a view is missing or has the wrong type. The binding
 * keeps the target and the back view so that unbind can clear them, and a second unbind throws.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.ActivityClickListener;

public class ReadListActivity_ViewBinding implements Unbinder {
  public ReadListActivity target;

  public View backView;

  @UiThread
  public ReadListActivity_ViewBinding(ReadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadListActivity_ViewBinding(final ReadListActivity target, View source) {
    this.target = target;

    View view;
    target.mplayControl = Utils.findRequiredViewAsType(source, R.id.mplayControl, "field 'mplayControl'", ConstraintLayout.class);
    target.Previous_Btn = Utils.findRequiredViewAsType(source, R.id.Previous_Btn, "field 'Previous_Btn'", ImageView.class);
    target.play_btn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'play_btn'", ImageView.class);
    target.Next_Btn = Utils.findRequiredViewAsType(source, R.id.Next_Btn, "field 'Next_Btn'", ImageView.class);
    target.ReadList = Utils.findRequiredViewAsType(source, R.id.read_list, "field 'ReadList'", FrameLayout.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", ImageView.class);
    // The back view is looked up once, then cast for the field, stored in backView for unbind, and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.BackImageView, "field 'BackImageView' and method 'setBackImageView'");
    target.BackImageView = Utils.castView(view, R.id.BackImageView, "field 'BackImageView'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListener(target, 11));
    target.lastView = Utils.findRequiredViewAsType(source, R.id.last_view, "field 'lastView'", FrameLayout.class);
    target.mConstraintLayout_out = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout_out, "field 'mConstraintLayout_out'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadListActivity target = this.target;
    // Clearing target first means any later unbind call fails at this check instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mplayControl = null;
    target.Previous_Btn = null;
    target.play_btn = null;
    target.Next_Btn = null;
    target.ReadList = null;
    target.pause = null;
    target.BackImageView = null;
    target.lastView = null;
    target.mConstraintLayout_out = null;

    // Removing the listener drops the reference to the activity that the view was holding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
