/*
 * Binds the view fields and two text colours of a PushListAdapter.ViewHolder from one row view,
 * and unbind later clears the view fields. The constructor fills every field before the holder is
 * used, and unbind may run only once.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds PushListAdapter.ViewHolder fields to views in the row. unbind clears them again.
 */
public class PushListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holds the holder until unbind; a null value means the bindings were already cleared.
   */
  private PushListAdapter.ViewHolder target;

  @UiThread
  public PushListAdapter$ViewHolder_ViewBinding(PushListAdapter.ViewHolder target, View source)
  {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or has another view type; the
    // quoted text names the field in that error.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_push_img, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sv_push_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_push_play_icon, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_tag, "field 'mTagTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mCreatedTimeTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_push_title, "field 'mTitleTextView'", TextView.class);

    // The colours are resolved as plain ints from the row's own context, so they are read once per
    // holder.
    Context context = source.getContext();
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_textlight);
  }

  @CallSuper
  @Override
  public void unbind()
  {
    PushListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two int colour fields keep their values.
    target.mRelativeLayout = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTagTextView = null;
    target.mCreatedTimeTextView = null;
    target.mTitleTextView = null;
  }
}
