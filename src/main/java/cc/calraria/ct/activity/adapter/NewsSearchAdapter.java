/*
 * Shows search results in a RecyclerView. addAllData replaces the NewsVO list, and getItemViewType
 * maps each item to one of three row layouts. onCreateViewHolder builds the holder and wires its
 * clicks to the listener. onBindViewHolder hands the item and its looked-up subcategory to news
 * holders, then runs the item animator. Subcategories come from the video subcategory list read
 * from MyAppDAO at construction, and ad views are resumed when their rows attach and paused when
 * they detach.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.viewholder.AdViewHolder;
import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import java.util.ArrayList;

/**
 * 搜尋畫面  每個item Adapter
 */
@Deprecated
public class NewsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These fields hold only the most recently created holder of each kind. Binding works on the
     * holder passed in, not on these fields.
     */
    private SmallImageOverviewViewHolder smallImageViewHolder;
    private NonImageOverviewViewHolder nonImageViewHolder;

    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter. addAllData clears it and copies the given entries, so the caller's
     * list can change afterwards without affecting the rows.
     */
    private ArrayList<NewsVO> newsList = new ArrayList<>();

    private OnNewsListItemClickListener itemClickListener; //NewsList item 點擊事件接口
    private final RecyclerViewItemAnimator  itemAnimator; //item 動畫效果
    private SubCategoryVO subCategoryVO;

    private ArrayList<SubCategoryVO> subCategoryList ;

    public NewsSearchAdapter(Context context, RecyclerView recyclerView) {
        layoutInflater = LayoutInflater.from(context);
        subCategoryList = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();

        itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);  //第五個item 動畫效果

    }

    public void setOnNewsListItemClickListener(OnNewsListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 加載資料
     */
    public void addAllData(ArrayList<NewsVO> newsVOList){
        // The whole list is replaced and then fully redrawn; there is no append path.
        newsList.clear();
        newsList.addAll(newsVOList);
        notifyDataSetChanged();
    }


    /**
     * Type "3" maps to 6, an ad row. Any other type maps to 1 when it has at least one content
     * image and to 3 otherwise. Example: type "1" with two images gives 1, and type "1" with no
     * images gives 3.
     */
    @Override
    public int getItemViewType(int position) {
        return ( !(getNewsAt(position).getType()).equals("3") ) ? (  (getNewsAt(position).getImgContentList().size()>0) ?  1:3):6 ;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case 1: {   // 小圖版本 RecyclerView的每一個item
                smallImageViewHolder = new SmallImageOverviewViewHolder(layoutInflater.inflate( R.layout.item_small_news_overview, parent, false));
                // This holder has no listener setter: its row and tag report the position as the no-image holder does.
                final SmallImageOverviewViewHolder smallHolder = smallImageViewHolder;
                // The listener is read at click time, so for small-image rows it may be set after
                // the holder exists. getAdapterPosition gives the item's current position at the
                // moment of the click.
                smallHolder.itemView.setOnClickListener(v -> { if (itemClickListener != null) itemClickListener.onNewsListItemClick(smallHolder.getAdapterPosition()); });
                smallHolder.getTagTextView().setOnClickListener(v -> { if (itemClickListener != null) itemClickListener.onNewsListTagClick(smallHolder.getAdapterPosition()); });
                vh = smallImageViewHolder;
                break;
            }

            case 6: {   // 內容為廣告(聯播網) ，使用單一item
                vh = new AdViewHolder(layoutInflater.inflate(R.layout.item_ads, parent, false));
                break;
            }

            // View type 3 lands here. News holders receive the click listener, so the
            // listener must be set before holders are created.
            default: {   // 無圖版本 RecyclerView的每一個item
                nonImageViewHolder = new NonImageOverviewViewHolder(layoutInflater.inflate( R.layout.item_none_picture_news_overview, parent, false));
                nonImageViewHolder.setOnNewsListItemClickListener(itemClickListener);
                vh = nonImageViewHolder;
                break;
            }
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewsVO newsVO = getNewsAt(position);//取得 item 對應位置資料

        // Only the first category show id is looked up, and an item without ids gets a null
        // subcategory. The subCategoryVO field is rewritten on every bind.
        subCategoryVO = (newsVO.getCatShowIds().size()>0) ? MyAppDAO.getInstance().getSubCategoryVO(subCategoryList, newsVO.getCatShowIds().get(0)) :null ;


        // Small-image and no-image holders receive the item's data here. Every holder goes through the item
        // animator.
        if (viewHolder instanceof NonImageOverviewViewHolder) {
            ((NonImageOverviewViewHolder) viewHolder).bindView(newsVO, subCategoryVO);
        } else if (viewHolder instanceof SmallImageOverviewViewHolder) {
            ((SmallImageOverviewViewHolder) viewHolder).bindView(newsVO, subCategoryVO);
        }

        itemAnimator.onBindViewHolder(viewHolder, position);
    }

    /**
     * The index must lie between 0 and size minus 1, or ArrayList.get throws.
     */
    private NewsVO getNewsAt(int adapterPosition) {
        return newsList.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    /**
     * Ads are resumed on attach and paused on detach, before the base call, which limits ad
     * activity to rows on screen.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).getAdView().resume();
        } else if (holder instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) holder).getPublisherAdView().resume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).getAdView().pause();
        } else if (holder instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) holder).getPublisherAdView().pause();
        }
        super.onViewDetachedFromWindow(holder);
    }


}
