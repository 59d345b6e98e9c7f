/*
 * A ButterKnife-style binding for SmallImghotnewsItemHolder. The constructor looks up six views in
 * the inflated item by id and stores them in the holder's fields, and unbind clears them again.
 * The target field doubles as a flag that is non-null only between construction and the first
 * unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImghotnewsItemModel$SmallImghotnewsItemHolder_ViewBinding implements Unbinder {
  public SmallImghotnewsItemModel.SmallImghotnewsItemHolder target;

  @UiThread
  public SmallImghotnewsItemModel$SmallImghotnewsItemHolder_ViewBinding(
      SmallImghotnewsItemModel.SmallImghotnewsItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent. For the typed lookups,
    // it also fails if the view has another class. The root id fills itemView.
    target.itemView = Utils.findRequiredView(source, R.id.root, "field 'itemView'");
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mImgSimpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.mPlayerIconImageView, "field 'mPlayerIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.mCreatedTimeTextView, "field 'mCreatedTimeTextView'", TextView.class);
    target.mVideoImageView = Utils.findRequiredViewAsType(source, R.id.mVideoImageView, "field 'mVideoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallImghotnewsItemModel.SmallImghotnewsItemHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mImgSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mVideoImageView = null;
  }
}
