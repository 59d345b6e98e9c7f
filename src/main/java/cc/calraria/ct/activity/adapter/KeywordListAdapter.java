/*
 * Shows NewsVO rows in a RecyclerView and adds a trailing placeholder row once there are more than
 * four stories. setNewsVOs replaces the contents. onCreateViewHolder builds either a
 * PlaceViewHolder or a SmallImageOverviewViewHolder and attaches click listeners to the news
 * holders once, when they are created. onBindViewHolder fills each news row with its story and the
 * first display sub-category, then passes the row to the animator. A click on a row or on its tag
 * view reads the data back from the views' tags and forwards it to the OnNewsItemClickListener
 * given through setListener.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class KeywordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewsVO> newsVOs;
    private LayoutInflater inflater = null;
    private OnNewsItemClickListener itemClickListener = null;
    private RecyclerViewItemAnimator animator = null;
    /**
     * Sub-category catalogue fetched once at construction from MyAppDAO; each bind looks up a
     * story's first category id in it.
     */
    private ArrayList<SubCategoryVO> subCategoryVOs = null;

    @Deprecated
    public KeywordListAdapter(Context context, OnNewsListItemClickListener listener, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.newsVOs = new ArrayList<>();
        this.subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    public KeywordListAdapter(Context context, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.newsVOs = new ArrayList<>();
        this.subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again; a null argument fails in addAll.
     */
    public void setNewsVOs(List<NewsVO> newsVOs) {
        this.newsVOs.clear();
        this.newsVOs.addAll(newsVOs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last story maps to the placeholder type 0, and that index
        // exists only when getItemCount adds the extra row.
        return position == newsVOs.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 0:
                vh = new PlaceViewHolder(inflater.inflate(R.layout.list_item_placeholder, parent, false));
                break;
            // Listeners are attached here rather than on bind. They read the view tags at click
            // time, so they report what the holder carries when tapped, not what it carried when
            // it was created.
            case 1:
            default:
                vh = new SmallImageOverviewViewHolder(inflater.inflate(R.layout.list_item_small_image_overview, parent, false));
                ((SmallImageOverviewViewHolder) vh).itemView.setOnClickListener(new ItemClickListener((SmallImageOverviewViewHolder) vh));
                ((SmallImageOverviewViewHolder) vh).getTagTextView().setOnClickListener(new TagClickListener((SmallImageOverviewViewHolder) vh));
                break;
        }

        return vh;
    }

    private class ItemClickListener implements View.OnClickListener {
        private SmallImageOverviewViewHolder holder;

        public ItemClickListener(SmallImageOverviewViewHolder holder) {
            super();
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            dispatchNewsItemClick(holder);
        }
    }

    /**
     * Dereferences itemClickListener directly, so setListener must have been called before any
     * tap; the cast assumes the item view's tag is a NewsVO.
     */
    final void dispatchNewsItemClick(SmallImageOverviewViewHolder holder) {
        itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }

    private class TagClickListener implements View.OnClickListener {
        private SmallImageOverviewViewHolder holder;

        public TagClickListener(SmallImageOverviewViewHolder holder) {
            super();
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            dispatchNewsTagClick(holder);
        }
    }

    /**
     * Sends the row's NewsVO together with whatever SubCategoryVO the tag view carries; the same
     * setListener precondition applies.
     */
    final void dispatchNewsTagClick(SmallImageOverviewViewHolder holder) {
        itemClickListener.onNewsItemTagClicked((NewsVO) holder.itemView.getTag(), (SubCategoryVO) holder.getTagTextView().getTag());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders get no binding and no animation.
        if (holder instanceof SmallImageOverviewViewHolder) {
            // With no category ids the sub-category is null; otherwise only the first id is looked
            // up.
            SubCategoryVO vo = newsVOs.get(position).getCatShowIds().size() > 0 ?
                    MyAppDAO.getInstance().getSubCategoryVO(subCategoryVOs, newsVOs.get(position).getCatShowIds().get(0)) : null;
            ((SmallImageOverviewViewHolder) holder).bindView(newsVOs.get(position), vo);
            animator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 stories give 3 rows; 5 stories give 6, with the placeholder at index 5; an
        // empty list gives 0, so a placeholder never appears alone.
        if (!newsVOs.isEmpty())
            return newsVOs.size() > 4 ? newsVOs.size() + 1 : newsVOs.size();
        else
            return 0;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public KeywordListAdapter setListener(OnNewsItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    @Deprecated
    public void refreshArrayList(ArrayList<NewsVO> newsVOs) {

    }

}
