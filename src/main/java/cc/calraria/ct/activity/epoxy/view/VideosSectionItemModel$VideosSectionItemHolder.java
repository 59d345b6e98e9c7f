package cc.calraria.ct.activity.epoxy.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

class VideosSectionItemModel$VideosSectionItemHolder extends EpoxyHolder {
  @BindView(2131362839)
  RelativeLayout mCatHeadRelativeLayout = null;
  @BindView(2131362838)
  TextView mCatHeadNameTextView = null;
  @BindView(2131362840)
  RecyclerView mCatRecyclerView = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
    // The inner list's own size must not depend on its contents.
    this.mCatRecyclerView.setHasFixedSize(true);
    // The layout must supply a LinearLayoutManager. Any other type, or none, fails here.
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)this.mCatRecyclerView.getLayoutManager();
    // Two inner items are prefetched when the nested list scrolls into view.
    linearLayoutManager.setInitialPrefetchItemCount(2);
  }
}
