/*
 * Finds the caption TextView and the SimpleDraweeView in an ImgViewHolder's item view and assigns
 * them straight to the holder's package-visible fields, which the adapter fills on each bind.
 * Unbind drops both references. ButterKnife.bind picks this class by the holder's binary name plus
 * _ViewBinding.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SectionsItemModelAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private SectionsItemModelAdapter.ImgViewHolder target;

  @UiThread
  public SectionsItemModelAdapter$ImgViewHolder_ViewBinding(SectionsItemModelAdapter.ImgViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.tvJpegDes = Utils.findRequiredViewAsType(source, R.id.jpeg_des_tv, "field 'tvJpegDes'", TextView.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsItemModelAdapter.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJpegDes = null;
    target.mSimpleDraweeView = null;
  }
}
