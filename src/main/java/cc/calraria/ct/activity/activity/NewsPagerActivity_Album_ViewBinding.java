/*
 * Binds NewsPagerActivity_Album's annotated view fields by id from a source view and wires the
 * back_btn click, then undoes both in unbind(). The one-argument constructor uses the activity
 * window's decor view as the source. Each lookup is required, so a layout missing any id fails
 * during construction. After unbind() the activity's bound fields are null, and calling it again
 * throws.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.ActivityClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewsPagerActivity_Album_ViewBinding implements Unbinder {
  public NewsPagerActivity_Album target;

  public View backButtonView;

  @UiThread
  public NewsPagerActivity_Album_ViewBinding(NewsPagerActivity_Album target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPagerActivity_Album_ViewBinding(final NewsPagerActivity_Album target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different class, naming the field
    // in the message.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_zoom, "field 'mCoordinatorLayout'", ConstraintLayout.class);
    target.mNewsViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'mNewsViewPager'", ViewPager2.class);
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.categoryN, "field 'mCategoryNameTextView'", TextView.class);
    target.mSharedImageView = Utils.findRequiredViewAsType(source, R.id.shareimg, "field 'mSharedImageView'", ImageView.class);
    target.textsizeView = Utils.findRequiredViewAsType(source, R.id.img_textsize, "field 'textsizeView'", ImageView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'read'", ImageView.class);
    target.read_pause = Utils.findRequiredViewAsType(source, R.id.img_read_pause, "field 'read_pause'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.msn, "field 'message'", LinearLayout.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copyn, "field 'copy'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.sharen, "field 'share'", LinearLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.news_pager_back_btn, "field 'mFloatingActionButton'", FloatingActionButton.class);
    // The view is kept in backButtonView so unbind() can remove its listener; the listener
    // receives the activity and the code 8.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'setBackImageView'");
    backButtonView = view;
    view.setOnClickListener(new ActivityClickListener(target, 8));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPagerActivity_Album target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind() finds null and throws instead of
    // clearing twice.
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mNewsViewPager = null;
    target.mCategoryNameTextView = null;
    target.mSharedImageView = null;
    target.textsizeView = null;
    target.read = null;
    target.read_pause = null;
    target.message = null;
    target.copy = null;
    target.share = null;
    target.mFloatingActionButton = null;

    // Detaches the click listener that was given the activity, then drops the view reference.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
