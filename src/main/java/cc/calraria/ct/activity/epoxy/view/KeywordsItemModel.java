package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

/**
 * Keyword row built on the project's FlowLayout. The keywords and listener are fixed at
 * construction and handed to the holder on every bind, so a recycled row shows and reports this
 * model's keywords.
 */
@Deprecated
public class KeywordsItemModel extends EpoxyModelWithHolder<KeywordsItemModel$KeywordsItemHolder> {

  private OnNewsListener listener = null;
  private ArrayList<String> keywords;

  public KeywordsItemModel(ArrayList<String> mKeywords, OnNewsListener listener) {
    keywords = mKeywords;
    this.listener = listener;
  }

  @Override
  protected KeywordsItemModel$KeywordsItemHolder createNewHolder() {
    return new KeywordsItemModel$KeywordsItemHolder();
  }
  @LayoutRes
  @Override protected int getDefaultLayout() {
    return R.layout.keywords_item_group;
  }

  @Override public void bind(KeywordsItemModel$KeywordsItemHolder holder) {
    super.bind(holder);
    // Each bind gets the model's list reference rather than its own copy.
    holder.bindKeywords(keywords, listener);
  }

}
