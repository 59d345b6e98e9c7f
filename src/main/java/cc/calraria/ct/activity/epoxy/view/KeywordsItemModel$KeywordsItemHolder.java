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
import cc.calraria.ct.activity.view.FlowLayout;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.ArrayList;

/**
 * Adds one underlined tag view per keyword to mFlowLayout. Each tap reports that tag's own keyword
 * text.
 */
class KeywordsItemModel$KeywordsItemHolder extends EpoxyHolder {

  private OnNewsListener listener = null;
  private ArrayList<String> keywords;

  @BindView(R.id.keywords_list)
  FlowLayout mFlowLayout = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
  }

  /**
   * Called by the model on every bind, so a recycled row shows and reports the model's keywords.
   */
  final void bindKeywords(ArrayList<String> keywords, @Nullable OnNewsListener listener) {
    this.keywords = keywords;
    this.listener = listener;

    // Keywords flow
    TextView tv;
    LayoutInflater inflater = LayoutInflater.from(mFlowLayout.getContext());
    // The views of the model bound before are removed, then one is added per keyword in list
    // order. An empty list leaves the layout empty.
    mFlowLayout.removeAllViews();
    for(final String s:keywords) {
      tv = (TextView) inflater.inflate(R.layout.shape_tag_group,
          mFlowLayout, false);
      tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      tv.setText(s);
      // Each click listener holds its own keyword string, so no index lookup is needed later.
      tv.setOnClickListener(new KeywordsItemClickListener(KeywordsItemModel$KeywordsItemHolder.this, s));
      mFlowLayout.addView(tv);
    }


  }

  final void onKeywordClick(final String keyword) {
    listener.onKeywordsItemClick(keyword);
  }

}
