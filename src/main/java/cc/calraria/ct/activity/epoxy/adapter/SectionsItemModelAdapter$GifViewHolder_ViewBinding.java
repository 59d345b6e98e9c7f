/*
 * Finds the SimpleDraweeView with id item_gif_img in a GifViewHolder's item view, stores it in the
 * holder and nulls it again on unbind. ButterKnife.bind locates this class by the holder's binary
 * name plus _ViewBinding, so the class name must follow the nested class.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SectionsItemModelAdapter$GifViewHolder_ViewBinding implements Unbinder {
  private SectionsItemModelAdapter.GifViewHolder target;

  @UiThread
  public SectionsItemModelAdapter$GifViewHolder_ViewBinding(SectionsItemModelAdapter.GifViewHolder target,
      View source) {
    this.target = target;

    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_gif_img, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsItemModelAdapter.GifViewHolder target = this.target;
    // Nulling target before the fields are cleared makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
  }
}
