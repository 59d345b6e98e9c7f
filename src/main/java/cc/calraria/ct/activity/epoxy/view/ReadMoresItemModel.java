/*
 * Shows several linked news items as one row that holds a nested RecyclerView fed by a
 * NewReadMoreAdapter. Each constructor sets one of the two listener kinds and leaves the other
 * null, so bind builds the adapter with whichever one was given. unbind swaps the adapter out for
 * null before the base unbind runs.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.adapter.NewReadMoreAdapter;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

public class ReadMoresItemModel extends EpoxyModelWithHolder<ReadMoresItemModel$ReadMoresItemHolder> {
  private ArrayList<NewRefVO> newRefs;
  private OnNewsListener newsListener = null;
  private OnNewListener newListener = null;

  public ReadMoresItemModel(ArrayList<NewRefVO> referVOs, OnNewsListener newsListener) {
    newRefs = referVOs;
    this.newsListener = newsListener;
  }

  public ReadMoresItemModel(ArrayList<NewRefVO> referVOs, OnNewListener newListener) {
    newRefs = referVOs;
    this.newListener = newListener;
  }

  @Override
  protected ReadMoresItemModel$ReadMoresItemHolder createNewHolder() {
    return new ReadMoresItemModel$ReadMoresItemHolder(this);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_item_readmore_re;
  }

  @Override
  public void bind(ReadMoresItemModel$ReadMoresItemHolder holder) {
    super.bind(holder);
    // If both listeners are null, no adapter is set; passing true to swapAdapter removes and
    // recycles the old adapter's child views.
    if (newsListener != null)
      holder.mRecyclerView.swapAdapter(new NewReadMoreAdapter(newRefs, newsListener), true);
    if (newListener != null)
      holder.mRecyclerView.swapAdapter(new NewReadMoreAdapter(newRefs, newListener), true);

  }

  @Override
  public void unbind(ReadMoresItemModel$ReadMoresItemHolder holder) {
    // The adapter is removed before the base unbind, so a recycled holder does not keep showing
    // this model's items.
    holder.mRecyclerView.swapAdapter(null, true);
    super.unbind(holder);
  }
}
