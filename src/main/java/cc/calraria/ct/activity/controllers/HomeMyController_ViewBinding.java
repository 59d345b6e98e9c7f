/*
 * Connects HomeMyController to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the controller's fields, and attaches debounced click listeners
 * that forward to the controller's four click methods. The clicked views are kept here so that
 * unbind can detach their listeners. Construct it once per inflated source view and call unbind
 * once, because a second unbind throws.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class HomeMyController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeMyController target;

  /**
   * Kept only so that unbind can remove the click listener; the other three view fields serve the
   * same purpose.
   */
  private View medalDescView;

  private View hasReadView;

  private View historyCommentView;

  private View favoriteView;

  @UiThread
  public HomeMyController_ViewBinding(final HomeMyController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_activity_home_my_item, "field 'mItemLinearLayout'", LinearLayout.class);
    target.mAchieveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_activity_medal_achieve, "field 'mAchieveRelativeLayout'", ConstraintLayout.class);
    // This view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.constraintLayout_activity_medal_struct_desc, "field 'mMedalDescConstraintLayout' and method 'setMedalDescConstraintLayout'");
    target.mMedalDescConstraintLayout = Utils.castView(view, R.id.constraintLayout_activity_medal_struct_desc, "field 'mMedalDescConstraintLayout'", ConstraintLayout.class);
    medalDescView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on a later
    // main-thread pass, so a double tap inside that window starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMedalDescConstraintLayout();
      }
    });
    target.mMedalImageView = Utils.findRequiredViewAsType(source, R.id.imageView_activity_medal_struct_desc_medal, "field 'mMedalImageView'", ImageView.class);
    target.mMedalPromptTextView = Utils.findRequiredViewAsType(source, R.id.textView_activity_medal_struct_prompt, "field 'mMedalPromptTextView'", TextView.class);
    target.mMedalPromptDescTextView = Utils.findRequiredViewAsType(source, R.id.textView_activity_medal_struct_prompt_desc, "field 'mMedalPromptDescTextView'", TextView.class);
    target.mMedalPromptLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_activity_medal_struct_prompt, "field 'mMedalPromptLinearLayout'", LinearLayout.class);
    target.mAchieveDescConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_activity_medal_achieve_desc, "field 'mAchieveDescConstraintLayout'", ConstraintLayout.class);
    target.mActiveScoreTextView = Utils.findRequiredViewAsType(source, R.id.textView_activity_medal_achieve_score, "field 'mActiveScoreTextView'", TextView.class);
    // This view and the next two are only click targets, so they are not stored in the controller.
    view = Utils.findRequiredView(source, R.id.relativeLayout_activity_home_my_has_read, "method 'setHasReadRelativeLayout'");
    hasReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHasReadRelativeLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_activity_home_my_history_comment, "method 'setHistoryCommentRelativeLayout'");
    historyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHistoryCommentRelativeLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.simpleDraweeView_activity_home_my_favorite, "method 'setFavoriteSimpleDraweeView'");
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFavoriteSimpleDraweeView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMyController target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the controller's view null checks in
    // startAchieveAnimation and startMedalAnimation skip their work after unbinding.
    target.mItemLinearLayout = null;
    target.mAchieveRelativeLayout = null;
    target.mMedalDescConstraintLayout = null;
    target.mMedalImageView = null;
    target.mMedalPromptTextView = null;
    target.mMedalPromptDescTextView = null;
    target.mMedalPromptLinearLayout = null;
    target.mAchieveDescConstraintLayout = null;
    target.mActiveScoreTextView = null;

    // Removing the listeners drops the views' references back to the controller through the
    // forwarding lambdas.
    medalDescView.setOnClickListener(null);
    medalDescView = null;
    hasReadView.setOnClickListener(null);
    hasReadView = null;
    historyCommentView.setOnClickListener(null);
    historyCommentView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
