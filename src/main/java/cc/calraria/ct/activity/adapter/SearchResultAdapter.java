/*
 * Shows search results as news rows in a RecyclerView, using one layout for items with images and
 * another for items without, plus a trailing placeholder row when there are more than four items.
 * Click listeners built with this adapter and each holder lead to the four on*Clicked methods.
 * Those methods read the NewsVO from the row tag and the SubCategoryVO from the tag view's tag,
 * then pass them to the OnNewsItemClickListener set by setListener. The category list is copied
 * once at construction and shared by all rows.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import java.util.ArrayList;
import java.util.List;
import cc.calraria.ct.activity.R;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private LayoutInflater inflater = null;
    private List<NewsVO> newsList = null;
    private OnNewsItemClickListener itemClickListener = null;
    private ArrayList<SubCategoryVO> subCategories = null;
    private RecyclerViewItemAnimator itemAnimator = null;

    public SearchResultAdapter(Context context, RecyclerView recyclerView)
    {
        this.inflater = LayoutInflater.from(context);
        this.newsList = new ArrayList<>();
        this.subCategories = new ArrayList<>();
        this.subCategories.clear();
        // The categories are copied into the adapter's own list rather than keeping the list the
        // DAO returned.
        this.subCategories.addAll(MyAppDAO.getInstance().getNewsVideoSubCategoryVOs());
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }


    /**
     * Both branches clear and then notify, so an empty argument leaves no rows. A null argument
     * throws after the clear.
     */
    public void setNewsVOs(List<NewsVO> newsVOs)
    {
        newsList.clear();
        if (newsVOs.isEmpty())
        {
            notifyDataSetChanged();
        } else
        {
            newsList.addAll(newsVOs);
            notifyDataSetChanged();
        }
    }


    // 8: trailing placeholder, 4: news with image, 5: news without image
    @Override
    public int getItemViewType(int position)
    {
        // Each news item must have a non-null image list. For example, with 5 items where only the
        // first two have images, positions 0 to 4 give types 4, 4, 5, 5, 5, and position 5 gives
        // 8.
        return position == newsList.size()
                ? 8
                : newsList.get(position).getImgContentList().isEmpty() ? 5 : 4;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The default branch handles type 5 and any other value that is not 4 or 8, using the
        // non-image layout.
        switch (viewType)
        {
            default:
                final NonImageOverviewViewHolder nonImageOverviewViewHolder = new NonImageOverviewViewHolder(this.inflater.inflate(R.layout.adapter_item_nonimg_tag, parent, false));
                nonImageOverviewViewHolder.itemView.setOnClickListener(new SearchResultNonImageSecondaryClickListener(this, nonImageOverviewViewHolder));
                nonImageOverviewViewHolder.getTagTextView().setOnClickListener(new SearchResultNonImageClickListener(this, nonImageOverviewViewHolder));
                return nonImageOverviewViewHolder;
            case 4:
                final SmallImageOverviewViewHolder smallImageOverviewHolder = new SmallImageOverviewViewHolder(this.inflater.inflate(R.layout.adapter_item_smallimg_tag, parent, false));
                smallImageOverviewHolder.itemView.setOnClickListener(new SearchResultSmallImageSecondaryClickListener(this, smallImageOverviewHolder));
                smallImageOverviewHolder.getTagTextView().setOnClickListener(new SearchResultSmallImageClickListener(this, smallImageOverviewHolder));
                return smallImageOverviewHolder;
            case 8:
                return new PlaceViewHolder(this.inflater.inflate(R.layout.adapter_item_place_holder, parent, false));
        }
    }


    final void onSmallImageItemClicked(SmallImageOverviewViewHolder holder)
    {
        itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }


    final void onSmallImageTagClicked(SmallImageOverviewViewHolder holder)
    {
        itemClickListener.onNewsItemTagClicked((NewsVO) holder.itemView.getTag(), (SubCategoryVO) holder.getTagTextView().getTag());
    }


    final void onNonImageItemClicked(NonImageOverviewViewHolder holder)
    {
        itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }


    final void onNonImageTagClicked(NonImageOverviewViewHolder holder)
    {
        itemClickListener.onNewsItemTagClicked((NewsVO) holder.itemView.getTag(), (SubCategoryVO) holder.getTagTextView().getTag());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv_holder, int position)
    {
        // Stays null unless an image row has at least one category id that matches.
        SubCategoryVO subCategoryVO = null;
        // The type is computed again from the position, and each instanceof check makes sure the
        // holder matches it before casting.
        switch (getItemViewType(position))
        {
            case 5:
                // Non-image rows get null for the category together with the full category list,
                // so the choice of category is left to that holder.
                if (rv_holder instanceof NonImageOverviewViewHolder)
                {
                    ((NonImageOverviewViewHolder) rv_holder).bindView(newsList.get(position), null, subCategories);

                    itemAnimator.onBindViewHolder(rv_holder, position);
                }
                break;
            case 4:
                if (rv_holder instanceof SmallImageOverviewViewHolder)
                {
                    // Only the first category id is used for image rows, and the item's id list
                    // must be non-null.
                    if (newsList.get(position).getCatShowIds().size() > 0)
                        subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(subCategories, newsList.get(position).getCatShowIds().get(0));

                    ((SmallImageOverviewViewHolder) rv_holder).bindView(newsList.get(position), subCategoryVO);

                    itemAnimator.onBindViewHolder(rv_holder, position);
                }
                break;
            // The placeholder type (8) has no data to bind.
            default:
                break;
        }
    }


    // More than four items get an extra placeholder row at the end
    @Override
    public int getItemCount()
    {
        // For example, 5 results give 6 rows (5 news items plus the placeholder), while 4 results
        // give 4 rows.
        return newsList.isEmpty() ? 0 : newsList.size() > 4 ? newsList.size() + 1 : newsList.size();
    }

    /**
     * Returns the adapter for chaining; the click methods dereference this listener, so it must be
     * set before rows can be tapped.
     */
    public SearchResultAdapter setListener(OnNewsItemClickListener listener)
    {
        this.itemClickListener = listener;
        return this;
    }
}
