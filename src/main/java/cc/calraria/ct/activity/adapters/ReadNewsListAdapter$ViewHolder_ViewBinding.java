/*
 * Connects the five view fields of ReadNewsListAdapter.ViewHolder to the read-news row, and nulls
 * them on unbind. The adapter's onCreateViewHolder runs this constructor through ButterKnife.bind
 * right after inflation. That happens before a click listener is attached to
 * smallImgTagItem_RelativeLayout, so that field is already set when the listener is added.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReadNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReadNewsListAdapter.ViewHolder target;

  @UiThread
  public ReadNewsListAdapter$ViewHolder_ViewBinding(ReadNewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.read_news_list_tv_small_img_title, "field 'mTitle'", TextView.class);
    target.smallImgTagItem = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view_read_news_list_item_small_img, "field 'smallImgTagItem'", SimpleDraweeView.class);
    target.mreadLineLayout = Utils.findRequiredViewAsType(source, R.id.read_news_lineLayout, "field 'mreadLineLayout'", LinearLayout.class);
    // smallImgTagItem_RelativeLayout is cast to ConstraintLayout to match the holder's declared
    // type. A view of any other class makes this lookup throw.
    target.smallImgTagItem_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_read_news_list_item_small_img, "field 'smallImgTagItem_RelativeLayout'", ConstraintLayout.class);
    target.mrelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_read_news_list_item_small, "field 'mrelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadNewsListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.smallImgTagItem = null;
    target.mreadLineLayout = null;
    target.smallImgTagItem_RelativeLayout = null;
    target.mrelativeLayout = null;
  }
}
