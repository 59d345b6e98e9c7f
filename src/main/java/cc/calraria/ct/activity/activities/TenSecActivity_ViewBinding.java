/*
 * Butter Knife view binding for TenSecActivity. The constructor finds the bubble layout and the
 * next text view in the given root, sends a debounced click on that text view to setNextTextView,
 * and reads bubble colors and pixel sizes from resources into the activity's fields. unbind undoes
 * the view and listener part and may run only once.
 */
package cc.calraria.ct.activity.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class TenSecActivity_ViewBinding implements Unbinder {
  private TenSecActivity target;

  private View viewNextTextView;

  @UiThread
  public TenSecActivity_ViewBinding(TenSecActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenSecActivity_ViewBinding(final TenSecActivity target, View source) {
    this.target = target;

    View view;
    target.mNewsAbsoluteLayout = Utils.findRequiredViewAsType(source, R.id.news_absolute_layout, "field 'mNewsAbsoluteLayout'", AbsoluteLayout.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.next_textView, "field 'mNextTextView' and method 'setNextTextView'");
    target.mNextTextView = Utils.castView(view, R.id.next_textView, "field 'mNextTextView'", TextView.class);
    // Kept so unbind can detach the click listener later.
    viewNextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNextTextView();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBubbleBgColorAlpha80 = ContextCompat.getColor(context, R.color.positive_bubble_bg_alpha_80);
    target.mSpecialBubbleStrokeColor = ContextCompat.getColor(context, R.color.special_bubble_stroke_color);
    target.mVideoNewTextViewPxHeight = res.getDimensionPixelSize(R.dimen.video_bubble_height);
    target.mAdTextViewPxHeight = res.getDimensionPixelSize(R.dimen.ad_bubble_height);
    target.mCatTextViewPxHeight = res.getDimensionPixelSize(R.dimen.cat_bubble_height);
    target.mVoteTextViewPxHeight = res.getDimensionPixelSize(R.dimen.vote_bubble_height);
    target.mDefaultTextViewPxHeight = res.getDimensionPixelSize(R.dimen.default_bubble_height);
    // mBubbleWidthHeight reads the same dimension as mDefaultTextViewPxHeight, so both hold the
    // same pixel value.
    target.mBubbleWidthHeight = res.getDimensionPixelSize(R.dimen.default_bubble_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenSecActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views again;
    // color and size fields are left alone because they hold no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsAbsoluteLayout = null;
    target.mNextTextView = null;

    viewNextTextView.setOnClickListener(null);
    viewNextTextView = null;
  }
}
