/*
 * Fills a text-only news row holder's title and created-time fields from views found by id. It
 * also resolves the normal and light text colors to int values from the view's context. Those
 * colors are plain ints, so unbind nulls only the two view fields.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class NewsListAdapter$NonImgViewHolder_ViewBinding implements Unbinder {

  private NewsListAdapter.NonImgViewHolder target;

  @UiThread
  public NewsListAdapter$NonImgViewHolder_ViewBinding(NewsListAdapter.NonImgViewHolder target,
      View source) {
    this.target = target;

    target.mTitleJustifyTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleJustifyTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreatedTimeTextView'", TextView.class);
    Context context = source.getContext();
    // The light color is the one NewsListAdapter uses for titles of news already read.
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.NonImgViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleJustifyTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
