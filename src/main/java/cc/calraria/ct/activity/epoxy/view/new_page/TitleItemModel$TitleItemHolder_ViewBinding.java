/*
 * Fills a title-row holder's six view fields by looking up each id inside a source view, and
 * clears those fields again on unbind. The constructor must run first; unbind then gives up the
 * holder reference exactly once.
 */
package cc.calraria.ct.activity.epoxy.view.new_page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class TitleItemModel$TitleItemHolder_ViewBinding implements Unbinder {
  public TitleItemModel.TitleItemHolder holder;

  @UiThread
  public TitleItemModel$TitleItemHolder_ViewBinding(TitleItemModel.TitleItemHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // requested class; the quoted text names the field in that error.
    holder.mTagTextView = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_tag, "field 'mTagTextView'", TextView.class);
    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_title, "field 'mTitleTextView'", TextView.class);
    holder.mSubTitleLinerLayout = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_subtitle_linear, "field 'mSubTitleLinerLayout'", LinearLayout.class);
    holder.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_subtitle, "field 'mSubTitleTextView'", TextView.class);
    holder.mCreatedTextView = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_created, "field 'mCreatedTextView'", TextView.class);
    holder.mAuthorsTextView = Utils.findRequiredViewAsType(source, R.id.epoxy_view_news_title_item_authors, "field 'mAuthorsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleItemModel.TitleItemHolder holder = this.holder;
    // A second unbind fails here, because the reference was already dropped.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes a repeat call hit the check
    // above.
    this.holder = null;

    holder.mTagTextView = null;
    holder.mTitleTextView = null;
    holder.mSubTitleLinerLayout = null;
    holder.mSubTitleTextView = null;
    holder.mCreatedTextView = null;
    holder.mAuthorsTextView = null;
  }
}
