/*
 * Fills the holder's intro text view from a source view and clears it again in unbind; it
 * implements ButterKnife's Unbinder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class VideoIntroItemModel$VideoIntroItemHolder_ViewBinding implements Unbinder {
  private VideoIntroItemModel$VideoIntroItemHolder target;

  @UiThread
  public VideoIntroItemModel$VideoIntroItemHolder_ViewBinding(VideoIntroItemModel$VideoIntroItemHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if no view with this id exists or it is not a TextView.
    target.mIntroTextView = Utils.findRequiredViewAsType(source, R.id.itemmodel_video_intro_textview, "field 'mIntroTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIntroItemModel$VideoIntroItemHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroTextView = null;
  }
}
