/*
 * Reacts to RecyclerView scrolling for NewListFragment by writing its scroll fields, pausing
 * Fresco image loading while the list moves and resuming it when scrolling stops. On idle it
 * updates the floating button, loads ad rows that are fully on screen, and, at the end of a
 * non-push list, asks the fragment for the next older page, stopping at 450 items.
 */
package cc.calraria.ct.activity.fragments;

import android.support.v7.widget.RecyclerView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

final class NewListScrollListener extends RecyclerView.OnScrollListener {
    private NewListFragment fragment;

    NewListScrollListener(NewListFragment newListFragment) {
        super();
        this.fragment = newListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch(newState) {
            // Dragging and settling pause image loading; idle resumes it.
            case RecyclerView.SCROLL_STATE_IDLE:
                if(Fresco.getImagePipeline().isPaused()) {
                    Fresco.getImagePipeline().resume();
                }

                CustomLinearLayoutManager llm = (CustomLinearLayoutManager)recyclerView.getLayoutManager();
                // The button animation gets the last dy recorded by onScrolled and the first fully
                // visible position, so it can react to both scroll direction and how far down the
                // list is.
                this.fragment.animUtil.scaleFloatingActionButton(this.fragment.floatingButton, this.fragment.scrollDy, llm.findFirstCompletelyVisibleItemPosition());
                // Ads are loaded only for rows at the first and last fully visible positions, and
                // only once scrolling stops.
                if(recyclerView.findViewHolderForLayoutPosition(llm.findFirstCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                    ((PublisherAdViewHolder)recyclerView.findViewHolderForLayoutPosition(llm.findFirstCompletelyVisibleItemPosition())).loadAd();
                }

                if(recyclerView.findViewHolderForLayoutPosition(llm.findLastCompletelyVisibleItemPosition()) instanceof PublisherAdViewHolder) {
                    ((PublisherAdViewHolder)recyclerView.findViewHolderForLayoutPosition(llm.findLastCompletelyVisibleItemPosition())).loadAd();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                if(!Fresco.getImagePipeline().isPaused()) {
                    Fresco.getImagePipeline().pause();
                }
        }

        // Load the next page when scrolling stops at the end of a non-push list
        if(!this.fragment.noMoreData && newState == RecyclerView.SCROLL_STATE_IDLE && this.fragment.newsAdapter != null && this.fragment.lastVisibleIndex >= this.fragment.newsAdapter.getItemCount() - 1 && this.fragment.catListCode != null && !this.fragment.catListCode.equals("push")) {
            this.fragment.itemCount = this.fragment.newsAdapter.getItemCount();
            // Lists with fewer than three items never request more pages.
            if(this.fragment.itemCount >= 3) {
                // Paging stops once the list holds 450 items
                this.fragment.hasMore = this.fragment.itemCount < 450;
                if(!this.fragment.hasMore) {
                    this.fragment.hasMore = false;
                    // Setting noMoreData at 450 items means later idle events skip all of this
                    // until onRefresh resets it.
                    this.fragment.itemCount = 450;
                    this.fragment.showMessage("目前無更多資料！");
                    this.fragment.noMoreData = true;
                } else if(!this.fragment.noMoreData) {
                    if(!DefaultApp.isNetworkAvailable()) {
                        this.fragment.showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
                    } else {
                        this.fragment.loadPastNews(this.fragment.past, this.fragment.catId, false);
                    }
                }
            }
        }

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positive dy means the content moved up, that is, the user scrolled toward the end of the
        // list.
        this.fragment.scrollDy = dy;
        CustomLinearLayoutManager linearLayoutManager = (CustomLinearLayoutManager)this.fragment.mRecyclerView.getLayoutManager();
        // findLastVisibleItemPosition also counts a partly visible last row, so the end is reached
        // as soon as the final row begins to appear.
        this.fragment.lastVisibleIndex = linearLayoutManager.findLastVisibleItemPosition();
    }
}
