/*
 * Fills the three views of a videos section holder from a source view and clears them in unbind:
 * the header layout, its name text view and the inner list. It implements ButterKnife's Unbinder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class VideosSectionItemModel$VideosSectionItemHolder_ViewBinding implements Unbinder {
  private VideosSectionItemModel.VideosSectionItemHolder target;

  @UiThread
  public VideosSectionItemModel$VideosSectionItemHolder_ViewBinding(
      VideosSectionItemModel.VideosSectionItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its view is missing or of another type,
    // so the layout must contain all three ids.
    target.mCatHeadRelativeLayout = Utils.findRequiredViewAsType(source, R.id.itemmodel_videos_section_relativelayout, "field 'mCatHeadRelativeLayout'", RelativeLayout.class);
    target.mCatHeadNameTextView = Utils.findRequiredViewAsType(source, R.id.itemmodel_main_cat_recycleview_head_textview, "field 'mCatHeadNameTextView'", TextView.class);
    target.mCatRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemmodel_video_category_recycleview, "field 'mCatRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosSectionItemModel.VideosSectionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.mCatHeadRelativeLayout = null;
    target.mCatHeadNameTextView = null;
    target.mCatRecyclerView = null;
  }
}
