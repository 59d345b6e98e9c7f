/*
 * Fills a big-image row holder's image, video-icon and title fields from views found by id under
 * the row view. It also loads the unread and read title backgrounds as drawables from the view's
 * context. NewsListAdapter picks one of those two drawables on each bind, depending on whether the
 * news was already read.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter$BigImgViewHolder_ViewBinding implements Unbinder {

  private NewsListAdapter.BigImgViewHolder target;

  @UiThread
  public NewsListAdapter$BigImgViewHolder_ViewBinding(NewsListAdapter.BigImgViewHolder target,
      View source) {
    this.target = target;

    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_sdv, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.video_icon_imgview, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTextView'", TextView.class);
    Context context = source.getContext();
    target.mReadedBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.bg_green_desc_readed_view);
    target.mBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.bg_green_desc_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.BigImgViewHolder target = this.target;
    // A second unbind throws because target was already cleared. Only the three view fields are
    // nulled; the two drawable fields keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
  }
}
