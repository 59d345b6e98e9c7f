/*
 * Binds a VideoFragment's views. The constructor fills three layout fields by id and routes clicks
 * on the join-comment and history-comment views to the fragment's onClick, and unbind reverses
 * both steps. The constructor needs an inflated layout, because every lookup is required and
 * throws when an id is missing. unbind works once: it clears target, so a second call throws
 * IllegalStateException.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * The two clicked views are kept only here, not in the fragment, so that unbind can detach their
   * listeners.
   */
  private View joinInTheCommentView;

  private View historyCommentView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.mContentCommentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentComment, "field 'mContentCommentLinearLayout'", LinearLayout.class);
    target.mContentFragmentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentFragment_NestedScrollView, "field 'mContentFragmentNestedScrollView'", NestedScrollView.class);
    target.mContent_bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_bottomLinearLayout, "field 'mContent_bottomLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.joinInTheComment, "method 'onClick'");
    joinInTheCommentView = view;
    view.setOnClickListener(new JoinInTheCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.historyComment, "method 'onClick'");
    historyCommentView = view;
    view.setOnClickListener(new HistoryCommentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A null target is the only record that bindings were cleared, so it is checked before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentCommentLinearLayout = null;
    target.mContentFragmentNestedScrollView = null;
    target.mContent_bottomLinearLayout = null;

    // Each listener holds the fragment, so removing it stops the views from calling into a
    // fragment that has been unbound.
    joinInTheCommentView.setOnClickListener(null);
    joinInTheCommentView = null;
    historyCommentView.setOnClickListener(null);
    historyCommentView = null;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive before the previous debounced click's
   * re-enable has run on the main thread, so a rapid double tap reaches doClick once.
   */
  private static final class JoinInTheCommentClickListener extends DebouncingOnClickListener {
    private VideoFragment fragment;

    JoinInTheCommentClickListener(VideoFragment_ViewBinding binding, VideoFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // The clicked view is passed on so that the single onClick shared by both views can tell
      // which one was tapped.
      fragment.onClick(view);
    }
  }

  private static final class HistoryCommentClickListener extends DebouncingOnClickListener {
    private VideoFragment fragment;

    HistoryCommentClickListener(VideoFragment_ViewBinding binding, VideoFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
}
