/*
 * Backs the search-results list, turning a list of news items into rows that show either a small
 * image or text only, based on whether each item has image content. When there are more than four
 * results, one extra placeholder row follows the last item. The constructor loads the sub-category
 * list from the MyAppDAO singleton, and binding uses it to find the tag category for each row.
 * setNewsVOs replaces the items and redraws the whole list. Click listeners are attached once per
 * holder in onCreateViewHolder, and each receives this adapter along with its holder.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;
import cc.calraria.ct.activity.R;

import listeners.NonImageClickListener;
import listeners.SmallImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜尋結果Adapter
 */
public class SearchResultAdapter_Def extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row views are inflated with the context passed to the constructor, not the parent's context.
     */
    public final LayoutInflater inflater;
    /**
     * Null until setListener is called.
     */
    public OnNewsItemClickListener itemClickListener = null;
    /**
     * Owned by the adapter and refilled only through setNewsVOs, so the caller's list is never
     * held.
     */
    public ArrayList<NewsVO> newsVOs = null;
    /**
     * Filled once in the constructor, so later changes in MyAppDAO are not seen by this adapter.
     */
    public ArrayList<SubCategoryVO> subCategoryVOs = null;
    public RecyclerViewItemAnimator animator = null;

    public SearchResultAdapter_Def(Context context, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.newsVOs = new ArrayList<>();
        this.subCategoryVOs = new ArrayList<>();
        this.subCategoryVOs.clear();
        this.subCategoryVOs.addAll(MyAppDAO.getInstance().getNewsVideoSubCategoryVOs());

        this.animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);

    }

    @Override
    public int getItemCount() {
        int newsCount = 0;
        int specialHomeCount = 0;

        if (!this.newsVOs.isEmpty()) {
            newsCount = this.newsVOs.size();
            if (newsCount > 4) {
                // a placeholder item is appended after more than four results
                specialHomeCount = newsCount + 1;
                // With 6 results the count becomes 7, and position 6 is the placeholder. With 1 to
                // 4 results no extra row is added.
                newsCount = specialHomeCount;
            }
        }
        return newsCount;
    }

    // view types: 4 = small image news, 5 = text only news, 8 = placeholder
    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Only the slot just past the last news item can be the placeholder, and that position is
        // reached only when getItemCount added the extra row.
        if (position != this.newsVOs.size()) {
            viewType = this.newsVOs.get(position).getImgContentList().isEmpty() ?
                    5 : 4;
        } else {
            viewType = 8;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        RecyclerViewItemAnimator animator = this.animator;
        ArrayList<SubCategoryVO> scs = this.subCategoryVOs;
        ArrayList<NewsVO> news = this.newsVOs;

        // The placeholder type 8 falls through both branches, so a PlaceViewHolder is never bound
        // or animated.
        if (viewType == 4) {
            // The instanceof check keeps a holder of the wrong class from being cast when the type
            // and holder disagree.
            if (holder instanceof SmallImageOverviewViewHolder) {
                SubCategoryVO subCategory = null;

                // Only the first catShowId picks the category. If an item has none, the holder
                // gets a null category.
                if (news.get(position).getCatShowIds().size() > 0) {
                    subCategory = MyAppDAO.getInstance().getSubCategoryVO(scs, news.get(position).getCatShowIds().get(0));
                }

                ((SmallImageOverviewViewHolder) holder).bindView(news.get(position), subCategory);
                animator.onBindViewHolder(holder, position);
            }
        } else if (viewType == 5) {
            if (holder instanceof NonImageOverviewViewHolder) {
                ((NonImageOverviewViewHolder) holder).bindView(news.get(position), null, scs);
                animator.onBindViewHolder(holder, position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 4 or 8, including 5, gets the text-only holder.
        if (viewType != 4 && viewType != 8) {
            NonImageOverviewViewHolder nonImageOverviewViewHolder =
                    new NonImageOverviewViewHolder(this.inflater.inflate(R.layout.adapter_item_nonimg_tag, parent, false));

            // The last argument tells the whole-row listener (0) apart from the tag-text listener
            // (1) on the same holder.
            nonImageOverviewViewHolder.itemView.setOnClickListener(new NonImageClickListener(this, nonImageOverviewViewHolder, 0));
            nonImageOverviewViewHolder.getTagTextView().setOnClickListener(new NonImageClickListener(this, nonImageOverviewViewHolder, 1));
            return nonImageOverviewViewHolder;

        } else if (viewType == 8) {
            return new PlaceViewHolder(this.inflater.inflate(R.layout.adapter_item_place_holder, parent, false));

        } else {
            SmallImageOverviewViewHolder smallImageOverviewViewHolder =
                    new SmallImageOverviewViewHolder(this.inflater.inflate(R.layout.adapter_item_smallimg_tag, parent, false));

            smallImageOverviewViewHolder.itemView.setOnClickListener(new SmallImageClickListener(this, smallImageOverviewViewHolder, 0));
            smallImageOverviewViewHolder.getTagTextView().setOnClickListener(new SmallImageClickListener(this, smallImageOverviewViewHolder, 1));

            return smallImageOverviewViewHolder;

        }
    }

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public SearchResultAdapter_Def setListener(OnNewsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * The argument must not be null, since isEmpty is called on it. Its elements are copied in, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void setNewsVOs(List<NewsVO> newsVOs) {
        // Clearing first means an empty argument leaves no rows, not the old results.
        this.newsVOs.clear();
        if (newsVOs.isEmpty()) {
            notifyDataSetChanged();
        } else {
            this.newsVOs.addAll(newsVOs);
            notifyDataSetChanged();
        }
    }

}
