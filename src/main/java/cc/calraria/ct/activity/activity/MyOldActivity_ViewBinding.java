/*
 * Connects MyOldActivity to its layout. It fills the medal image, both text views and the
 * RecyclerView, and sends medal clicks to medalImageViewOnClick. unbind clears the fields and the
 * click listener and cannot run twice.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class MyOldActivity_ViewBinding implements Unbinder {
  private MyOldActivity target;

  private View medalView;

  @UiThread
  public MyOldActivity_ViewBinding(MyOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOldActivity_ViewBinding(final MyOldActivity target, View source) {
    this.target = target;

    View view;
    // The medal image is both a field and a click target. It is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.my_old_MedalImageView, "field 'mMedalImageView' and method 'medalImageViewOnClick'");
    target.mMedalImageView = Utils.castView(view, R.id.my_old_MedalImageView, "field 'mMedalImageView'", ImageView.class);
    // Kept so that unbind can remove the click listener from this exact view.
    medalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.medalImageViewOnClick();
      }
    });
    target.mMedalTextView = Utils.findRequiredViewAsType(source, R.id.my_old_MedalTextView, "field 'mMedalTextView'", TextView.class);
    target.mActiveScoreTextView = Utils.findRequiredViewAsType(source, R.id.my_old_ActiveTextView, "field 'mActiveScoreTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_old_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOldActivity target = this.target;
    // After the first unbind, target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalImageView = null;
    target.mMedalTextView = null;
    target.mActiveScoreTextView = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity alive.
    medalView.setOnClickListener(null);
    medalView = null;
  }
}
