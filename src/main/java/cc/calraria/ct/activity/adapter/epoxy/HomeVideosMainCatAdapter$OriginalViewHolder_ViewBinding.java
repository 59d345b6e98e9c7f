/*
 * Fills a video row holder's fields from an inflated row: the cover and title views are looked up
 * by id, two text colours come from the context and one dimension is read in pixels from the
 * resources. unbind clears only the two view references and may be called once; a second call
 * throws because the holder reference is already null.
 */
package cc.calraria.ct.activity.adapter.epoxy;

import android.content.Context;
import android.content.res.Resources;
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
  private HomeVideosMainCatAdapter.OriginalViewHolder holder;

  @UiThread
  public HomeVideosMainCatAdapter$OriginalViewHolder_ViewBinding(HomeVideosMainCatAdapter.OriginalViewHolder holder, View source) {
    this.holder = holder;

    holder.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_item_home_videos_main_simple_drawee_view, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_home_videos_main_title_text_view, "field 'mTitleTextView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    holder.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_textlight);
    holder.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
    // getDimensionPixelSize rounds the dimension to a whole pixel count, keeping any nonzero size
    // at least one pixel.
    holder.mCardViewMarginRight = res.getDimensionPixelSize(R.dimen.videos_item_card_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideosMainCatAdapter.OriginalViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mSimpleDraweeView = null;
    holder.mTitleTextView = null;
  }
}
