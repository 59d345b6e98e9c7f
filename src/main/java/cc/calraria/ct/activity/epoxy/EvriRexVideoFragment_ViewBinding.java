/*
 * Binds a fragment's views from a root view onto its fields and wires click handlers, then undoes
 * both on unbind. The constructor looks up each required view by id and casts the ones the
 * fragment keeps into its fields. It also attaches debouncing click listeners that call methods on
 * the fragment, and keeps the clicked views so unbind can detach those listeners later. unbind
 * must follow construction exactly once.
 */
package cc.calraria.ct.activity.epoxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class EvriRexVideoFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  private EvriRexVideoFragment target;

  /**
   * This and the next three fields are kept only so unbind can remove each click listener.
   */
  private View viewCommentCount;

  private View viewEmotion;

  private View viewBottomCommentBarText;

  private View viewBottomCommentBarShare;

  @UiThread
  public EvriRexVideoFragment_ViewBinding(final EvriRexVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The description string is used in the error raised when the id is missing, so it names both
    // the field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.count, "field 'mCommentCountTextView' and method 'setCommentCountTextView'");
    target.mCommentCountTextView = Utils.castView(view, R.id.count, "field 'mCommentCountTextView'", TextView.class);
    viewCommentCount = view;
    // Repeated taps that arrive before the debounce resets run setCommentCountTextView once rather
    // than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCommentCountTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion, "field 'mEmotionImageView' and method 'setEmotionImageView'");
    target.mEmotionImageView = Utils.castView(view, R.id.emotion, "field 'mEmotionImageView'", ImageView.class);
    viewEmotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEmotionImageView();
      }
    });
    target.mBottomCommentBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomCommentBar, "field 'mBottomCommentBarLinearLayout'", LinearLayout.class);
    // Only a click handler is bound here, and no fragment field holds this view, so
    // viewBottomCommentBarText is the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.comment, "method 'setBottomCommentBarTextView'");
    viewBottomCommentBarText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBottomCommentBarTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'setBottomCommentBarShareImageVieww'");
    viewBottomCommentBarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBottomCommentBarShareImageVieww();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvriRexVideoFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCommentCountTextView = null;
    target.mEmotionImageView = null;
    target.mBottomCommentBarLinearLayout = null;

    // Clearing each listener drops the anonymous handlers, which capture the fragment, so the
    // views no longer keep it reachable.
    viewCommentCount.setOnClickListener(null);
    viewCommentCount = null;
    viewEmotion.setOnClickListener(null);
    viewEmotion = null;
    viewBottomCommentBarText.setOnClickListener(null);
    viewBottomCommentBarText = null;
    viewBottomCommentBarShare.setOnClickListener(null);
    viewBottomCommentBarShare = null;
  }
}
