/*
 * Fills each view field of an emotions holder from its row layout when ButterKnife binds it, and
 * clears those fields again on unbind. The constructor does every lookup right away, so the
 * holder's fields are usable as soon as it returns. Unbind may run only once per binding object.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class EmotionsItemModel$EmotionsItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets this to null, which marks the binding as used up.
   */
  private EmotionsItemModel$EmotionsItemHolder target;

  @UiThread
  public EmotionsItemModel$EmotionsItemHolder_ViewBinding(EmotionsItemModel$EmotionsItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so the layout and the holder must stay in step.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.emotions_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mEmotionTextView1 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_1, "field 'mEmotionTextView1'", TextView.class);
    target.mEmotionTextView2 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_2, "field 'mEmotionTextView2'", TextView.class);
    target.mEmotionTextView3 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_3, "field 'mEmotionTextView3'", TextView.class);
    target.mEmotionTextView4 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_4, "field 'mEmotionTextView4'", TextView.class);
    target.mEmotionTextView5 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_5, "field 'mEmotionTextView5'", TextView.class);
    target.mEmotionTextView6 = Utils.findRequiredViewAsType(source, R.id.emotion_text_view_6, "field 'mEmotionTextView6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionsItemModel$EmotionsItemHolder target = this.target;
    // A second unbind on the same object throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the holder's values array is left as it is.
    target.mLinearLayout = null;
    target.mEmotionTextView1 = null;
    target.mEmotionTextView2 = null;
    target.mEmotionTextView3 = null;
    target.mEmotionTextView4 = null;
    target.mEmotionTextView5 = null;
    target.mEmotionTextView6 = null;
  }
}
