/*
 * Holds the header row's title TextView, which ButterKnife fills from the item view when bindView
 * runs.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;

import com.airbnb.epoxy.EpoxyHolder;

class HeaderItemModel$HeaderItemHolder extends EpoxyHolder {

  @BindView(R.id.title)
  TextView mTextView = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
