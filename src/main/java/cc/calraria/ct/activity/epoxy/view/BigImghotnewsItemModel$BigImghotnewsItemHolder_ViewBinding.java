/*
 * Fills a BigImghotnewsItemHolder's view fields from a row's root view by resource id, and clears
 * them again on unbind. The constructor runs on the UI thread with a view tree that must contain
 * all five ids, and unbind may be called only once.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import cc.calraria.ct.activity.R;

public class BigImghotnewsItemModel$BigImghotnewsItemHolder_ViewBinding implements Unbinder {
  public BigImghotnewsItemModel.BigImghotnewsItemHolder target;

  @UiThread
  public BigImghotnewsItemModel$BigImghotnewsItemHolder_ViewBinding(BigImghotnewsItemModel.BigImghotnewsItemHolder target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if an id is missing or, for the typed
    // form, if the view is not of the requested class; the string names the field in that error.
    target.itemView = Utils.findRequiredView(source, R.id.register_cancelButton, "field 'itemView'");
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.crash_reporting_present, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.custom, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextVIew = Utils.findRequiredViewAsType(source, R.id.coverItemHolder_SimpleDraweeView, "field 'mCreatedTimeTextVIew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImghotnewsItemModel.BigImghotnewsItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextVIew = null;
  }
}
