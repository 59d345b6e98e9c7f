package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

/**
 * Hashtag row. The keywords and listener are fixed at construction and passed to every holder this
 * model creates, so all of them share the same list.
 */
public class HtagsItemModel extends EpoxyModelWithHolder<HtagsItemModel$HtagsItemHolder> {

  private OnNewsListener listener = null;
  private ArrayList<String> keywords;

  public HtagsItemModel(ArrayList<String> mKeywords, OnNewsListener listener) {
    keywords = mKeywords;
    this.listener = listener;
  }

  @Override protected HtagsItemModel$HtagsItemHolder createNewHolder() {
    // Each new holder gets the same list reference rather than its own copy.
    return new HtagsItemModel$HtagsItemHolder(keywords, listener);
  }
  @LayoutRes
  @Override protected int getDefaultLayout() {
    return R.layout.htags_item_group;
  }

}
