/*
 * Holder for the hashtag row. bindView looks up the TagFlowLayout and keeps a LayoutInflater for
 * it. bindKeywords, called on each model bind, stores the keywords and listener and installs a new
 * tag adapter. A tag click comes back through onTagClick, which maps the clicked position to its
 * keyword and hands that keyword to the listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

class HtagsItemModel$HtagsItemHolder extends EpoxyHolder {

  private OnNewsListener listener = null;
  private ArrayList<String> keywords;

  LayoutInflater inflater = null;

  @BindView(R.id.tag_flow_layout)
  TagFlowLayout mTagFlowLayout = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);

    // Tag flow
    inflater = LayoutInflater.from(itemView.getContext());
  }

  /**
   * Called by the model on every bind, so a recycled row shows and reports the model's keywords.
   */
  final void bindKeywords(ArrayList<String> keywords, @Nullable OnNewsListener listener) {
    this.keywords = keywords;
    this.listener = listener;

    // A new adapter is built on each bind, so a recycled row drops the previous model's tags.
    // getView uses the inflater that bindView stored, so bindView must have run first.
    TagAdapter adapter = new TagAdapter<String>(keywords) {
      private TextView textView = null;

      @Override
      public View getView(FlowLayout parent, int position, String s) {
        textView = (TextView)inflater.inflate(R.layout.shape_tag_group,
            mTagFlowLayout, false);
        // OR keeps the existing paint flags and adds underline on top of them.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setText(s);
        return textView;
      }
    };

    mTagFlowLayout.setAdapter(adapter);
    mTagFlowLayout.setOnTagClickListener(new HtagsTagClickListener(this));

  }

  final boolean onTagClick(int pos) {
    // pos indexes the same list the adapter was built from, so position 2 yields the third
    // keyword.
    String keyword = keywords.get(pos);
    listener.onKeywordsItemClick(keyword);
    return true;
  }



}
