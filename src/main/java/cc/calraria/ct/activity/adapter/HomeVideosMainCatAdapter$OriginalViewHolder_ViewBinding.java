/*
 * Connects an OriginalViewHolder to its item layout. The constructor finds the image view and the
 * title view in the given item view and reads two text colors from resources; unbind clears the
 * two view references.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class HomeVideosMainCatAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
  private HomeVideosMainCatAdapter.OriginalViewHolder target;

  @UiThread
  public HomeVideosMainCatAdapter$OriginalViewHolder_ViewBinding(HomeVideosMainCatAdapter.OriginalViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, so the
    // item layout must contain both ids.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_videos_video, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'mTitleTextView'", TextView.class);
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light_color);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideosMainCatAdapter.OriginalViewHolder target = this.target;
    // A second unbind call throws, because target is nulled by the first. The color fields are
    // plain ints and are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
    target.mTitleTextView = null;
  }
}
