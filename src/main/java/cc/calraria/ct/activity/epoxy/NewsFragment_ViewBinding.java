/*
 * ButterKnife view binding whose constructor looks up views by resource id, stores five in
 * fragment fields and attaches debounced click listeners to four, each calling the matching
 * fragment method. The bottom comment bar text view and share image get a listener but no field.
 * unbind nulls the fields and detaches all four listeners, and throws if it runs a second time.
 */
package cc.calraria.ct.activity.epoxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.calraria.ct.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Clickable views are kept here, not only in fragment fields, so unbind can remove their
   * listeners, including for the two views the fragment holds no field for.
   */
  private View emotionImageView;

  private View commentCountTextView;

  private View bottomCommentBarTextView;

  private View bottomCommentBarShareImageView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One local reused for each clickable view: found, cast into the fragment field where there is
    // one, remembered, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.emotionImageView, "field 'mEmotionImageView' and method 'setEmotionImageView'");
    target.mEmotionImageView = Utils.castView(view, R.id.emotionImageView, "field 'mEmotionImageView'", ImageView.class);
    emotionImageView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being debounced, so a quick double tap reaches setEmotionImageView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmotionImageView();
      }
    });
    target.mBottomCommentBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomCommentBarLinearLayout, "field 'mBottomCommentBarLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commentCountTextView, "field 'mCommentCountTextView' and method 'setCommentCountTextView'");
    target.mCommentCountTextView = Utils.castView(view, R.id.commentCountTextView, "field 'mCommentCountTextView'", TextView.class);
    commentCountTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCommentCountTextView();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is needed only for its click handler; if it is missing the lookup still throws,
    // with a message naming the method instead of a field.
    view = Utils.findRequiredView(source, R.id.bottomCommentBarTextView, "method 'setBottomCommentBarTextView'");
    bottomCommentBarTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomCommentBarTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomCommentBarShareImageView, "method 'setBottomCommentBarShareImageVieww'");
    bottomCommentBarShareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomCommentBarShareImageVieww();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmotionImageView = null;
    target.mBottomCommentBarLinearLayout = null;
    target.mCommentCountTextView = null;
    target.mSwipeRefreshLayout = null;

    // The listeners capture target directly, not this.target, so leaving them attached would keep
    // the fragment reachable and still receiving clicks after unbind.
    emotionImageView.setOnClickListener(null);
    emotionImageView = null;
    commentCountTextView.setOnClickListener(null);
    commentCountTextView = null;
    bottomCommentBarTextView.setOnClickListener(null);
    bottomCommentBarTextView = null;
    bottomCommentBarShareImageView.setOnClickListener(null);
    bottomCommentBarShareImageView = null;
  }
}
