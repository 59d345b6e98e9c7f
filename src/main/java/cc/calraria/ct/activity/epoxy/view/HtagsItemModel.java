package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

/**
 * Hashtag row. The keywords and listener are fixed at construction and handed to the holder on
 * every bind, so a recycled row shows and reports this model's keywords.
 */
public class HtagsItemModel extends EpoxyModelWithHolder<HtagsItemModel$HtagsItemHolder> {

  private OnNewsListener listener = null;
  private ArrayList<String> keywords;

  public HtagsItemModel(ArrayList<String> mKeywords, OnNewsListener listener) {
    keywords = mKeywords;
    this.listener = listener;
  }

  @Override protected HtagsItemModel$HtagsItemHolder createNewHolder() {
    return new HtagsItemModel$HtagsItemHolder();
  }
  @LayoutRes
  @Override protected int getDefaultLayout() {
    return R.layout.htags_item_group;
  }

  @Override public void bind(HtagsItemModel$HtagsItemHolder holder) {
    super.bind(holder);
    // Each bind gets the same list reference rather than its own copy.
    holder.bindKeywords(keywords, listener);
  }

}
