/*
 * Connects MyOld2ndActivity to its layout. The constructor fills the tag cloud and medal image
 * fields and sends clicks on the back image to backImageViewOnClick. unbind undoes all of this and
 * can run only once.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.moxun.tagcloudlib.view.TagCloudView;

public class MyOld2ndActivity_ViewBinding implements Unbinder {
  private MyOld2ndActivity target;

  private View backView;

  @UiThread
  public MyOld2ndActivity_ViewBinding(MyOld2ndActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOld2ndActivity_ViewBinding(final MyOld2ndActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has the wrong type.
    target.mOldTagCloudView = Utils.findRequiredViewAsType(source, R.id.my_old_TagCloudView, "field 'mOldTagCloudView'", TagCloudView.class);
    target.mObtainMedalImageView = Utils.findRequiredViewAsType(source, R.id.my_old2nd_MedalImageView, "field 'mObtainMedalImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_old2nd_BackImageView, "method 'backImageViewOnClick'");
    backView = view;
    // DebouncingOnClickListener drops a second click that comes straight after the first, so a
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backImageViewOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOld2ndActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldTagCloudView = null;
    target.mObtainMedalImageView = null;

    // The click listener is removed and the view reference dropped, so the view no longer points
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
