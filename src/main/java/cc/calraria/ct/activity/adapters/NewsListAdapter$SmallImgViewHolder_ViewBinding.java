/*
 * Fills a small-image news row holder's image, title and created-time fields from views found by
 * id. It also resolves the normal and light text colors from the view's context into ints.
 * NewsListAdapter later picks between the two colors on each bind, by read state. unbind nulls the
 * three view fields and leaves the color ints in place.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter$SmallImgViewHolder_ViewBinding implements Unbinder {

  private NewsListAdapter.SmallImgViewHolder target;

  @UiThread
  public NewsListAdapter$SmallImgViewHolder_ViewBinding(NewsListAdapter.SmallImgViewHolder target,
      View source) {
    this.target = target;

    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_sdv, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreatedTimeTextView'", TextView.class);
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.SmallImgViewHolder target = this.target;
    // unbind is single-use: target is cleared first, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
