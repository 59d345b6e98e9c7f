/*
 * Fills the four view fields of a VideoAlbumAdapter.Holder from a row view and clears them again.
 * The constructor looks up each id under source and casts it, throwing with the quoted field name
 * if a view is missing or of the wrong type. unbind may run only once per binding, since a second
 * call finds target null and throws.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VideoAlbumAdapter$Holder_ViewBinding implements Unbinder {
  public VideoAlbumAdapter.Holder target;

  @UiThread
  public VideoAlbumAdapter$Holder_ViewBinding(VideoAlbumAdapter.Holder target, View source) {
    this.target = target;

    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_simpledraweeview, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mImgPlayerIcon = Utils.findRequiredViewAsType(source, R.id.img_player_icon, "field 'mImgPlayerIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTextView'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw instead of clearing the
    // holder twice.
    this.target = null;

    target.mImgSimpleDraweeView = null;
    target.mImgPlayerIcon = null;
    target.mTitleTextView = null;
    target.time = null;
  }
}
