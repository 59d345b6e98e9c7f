/*
 * Shows a list of NewsVO rows in a RecyclerView, optionally preceded by caller-supplied carousel
 * and fast-news header views and followed by a placeholder row. Adapter positions are shifted by
 * the number of shown headers through getRealPosition before they index the news list. getViewType
 * picks each news row's layout from the item's type, its data index modulo 5 and whether it has
 * images. Callers replace or extend the data with setNewsVOs and setMoreNewsVOs and swap headers
 * with their setters, each of which sends the matching change notification. VPON ad rows are
 * filled from managers keyed by data index, which setNativeAdsManagers supplies, and the header
 * pagers auto-scroll only while attached to the window.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.viewholder.AdViewHolder;
import cc.calraria.ct.activity.viewholder.BigImageViewHolder;
import cc.calraria.ct.activity.viewholder.CarouselViewHolderT;
import cc.calraria.ct.activity.viewholder.FastNewsViewHolder;
import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.VponNewSmallAdViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import cc.calraria.ct.activity.R;

/**
 * Adapter for a news list with optional rows around the news items: a carousel header at position
 * 0, a fast-news header at position 1 (0 without the carousel) and a placeholder row. View types
 * 0, 1 and 12 are reserved for those rows, 3/4/5 for news layouts and 8/9/10 for ad rows.
 */
public class NewsControllerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives item and tag clicks; it is called without a null check, so it must be non-null by
     * the time a row is clicked.
     */
    private OnNewsItemClickListener listener = null;
    /**
     * Compared against "1" throughout: that value turns on tag clicks, the sub-category list and
     * the VPON ad layout. It must be non-null because the constructor already calls equals on it.
     */
    private String newsType;
    private LayoutInflater inflater = null;
    /**
     * Owned list; the setters copy into it rather than keeping the caller's list.
     */
    private List<NewsVO> newsVOs;
    /**
     * Stays null unless newsType is "1", and is passed as is to every news bindView.
     */
    private ArrayList<SubCategoryVO> subCategoryVOs = null;

    /**
     * Header and placeholder views come from the caller and become the item view of their holder
     * instead of being inflated.
     */
    private View carouselHeaderView = null;
    private View fastNewsHeaderView = null;
    private View placeHolderView = null;

    /**
     * Maps a data index to the manager that fills the VPON ad row at that index.
     */
    private SparseArray<VpadnNativeAdsManager> nativeAdsManagers = null;

    private RecyclerViewItemAnimator itemAnimator = null;

    public NewsControllerAdapter(Context context, String newsType, OnNewsItemClickListener listener, RecyclerView recyclerView) {
        inflater = LayoutInflater.from(context);

        this.listener = listener;

        this.newsVOs = new ArrayList<>();

        this.nativeAdsManagers = new SparseArray<>(4);

        this.newsType = newsType;

        // The sub-category list is only loaded for newsType "1", the same type that wires tag
        // clicks.
        if (this.newsType.equals("1")) {
            subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        }

        // The animator is handed adapter positions from onBindViewHolder and is configured with
        // start position 5.
        itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    /**
     * Clears and refills the owned list, then refreshes every row, since row types depend on data
     * indices that may all shift. A null argument makes addAll throw.
     */
    public void setNewsVOs(List<NewsVO> newsVOs) {
        this.newsVOs.clear();
        this.newsVOs.addAll(newsVOs);

        notifyDataSetChanged();
    }

    public void setMoreNewsVOs(List<NewsVO> newsVOs) {
        // The count is read before appending. Stepping back one row rebinds the previous last row
        // as well. With 10 rows before and 5 appended, row 9 is reported changed and rows 10 to
        // 14 inserted.
        int itemCount = getItemCount();
        this.newsVOs.addAll(newsVOs);

        // With zero rows or one row, startPosition is 0, so the changed range is empty or covers
        // that single existing row.
        int startPosition = itemCount > 1 ? itemCount - 1 : 0;
        notifyItemRangeChanged(startPosition, itemCount - startPosition);
        // The inserted count is the difference after appending, so a placeholder row that starts
        // being counted once the list passes 4 items is included: without headers, 3 items plus 5
        // new ones go from 3 rows to 9, reporting 6 inserted.
        notifyItemRangeInserted(itemCount, getItemCount() - itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Header and placeholder checks only run when at least one of those views is set;
        // otherwise the adapter position already is the data index.
        if (carouselHeaderView != null || fastNewsHeaderView != null || placeHolderView != null) {
            // The carousel takes row 0 and fast news the next row, which is 0 without the
            // carousel. The placeholder is the row whose data index equals newsVOs.size(), one
            // past the last item: carousel only with 10 items makes row 11 the placeholder.
            if (carouselHeaderView != null && position == 0) {
                // carousel header
                viewType = 0;
            } else if (fastNewsHeaderView != null && position == (carouselHeaderView != null ? 1 : 0)) {
                // fast news header
                viewType = 1;
            } else if (placeHolderView != null && getRealPosition(position) == newsVOs.size()) {
                // place holder
                viewType = 12;
            } else {
                // Remaining rows map through getRealPosition; with both headers, row 2 becomes
                // data index 0.
                viewType = getViewType(getRealPosition(position));
            }
        } else {
            viewType = getViewType(position);
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Header and placeholder holders are only created while their view is set; a request for
        // type 0, 1 or 12 after its view was cleared reaches the switch, which has no such case
        // and returns the non-image default.
        if (carouselHeaderView != null && viewType == 0) {
            viewHolder = new CarouselViewHolderT(carouselHeaderView);
        } else if (fastNewsHeaderView != null && viewType == 1) {
            viewHolder = new FastNewsViewHolder(fastNewsHeaderView);
        } else if (placeHolderView != null && viewType == 12) {
            viewHolder = new PlaceViewHolder(placeHolderView);
        } else {
            switch (viewType) {
                case 3:
                    final BigImageViewHolder bigImageViewHolder = new BigImageViewHolder(inflater.inflate(R.layout.adapter_item_news_controller_bigimage, parent, false));
                    // The click handler reads the item back from the holder's view, so one
                    // listener per holder serves whichever item the holder currently shows.
                    bigImageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClicked(bigImageViewHolder);
                        }
                    });

                    // Tag clicks are only wired for newsType "1"; for other types the tag view
                    // gets no listener here.
                    if (newsType.equals("1")) {
                        bigImageViewHolder.getTagTextView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemTagClicked(bigImageViewHolder);
                            }
                        });
                    }

                    viewHolder = bigImageViewHolder;
                    break;
                case 4:
                    final SmallImageOverviewViewHolder smallImageOverviewViewHolder = new SmallImageOverviewViewHolder(inflater.inflate(R.layout.adapter_item_smallimg_tag, parent, false));
                    smallImageOverviewViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClicked(smallImageOverviewViewHolder);
                        }
                    });

                    if (newsType.equals("1")) {
                        smallImageOverviewViewHolder.getTagTextView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemTagClicked(smallImageOverviewViewHolder);
                            }
                        });
                    }

                    viewHolder = smallImageOverviewViewHolder;
                    break;
                case 7:
                    viewHolder = new AdViewHolder(inflater.inflate(R.layout.adapter_item_adview, parent, false));
                    break;
                case 8:
                    // Types 8 and 9 inflate the same layout and differ only in the ad unit id.
                    viewHolder = new PublisherAdViewHolder(inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false), PublisherAdViewHolder.AD_UNIT_ID_01);
                    break;
                case 9:
                    viewHolder = new PublisherAdViewHolder(inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false), PublisherAdViewHolder.AD_UNIT_ID_02);
                    break;
                case 10:
                    viewHolder = new VponNewSmallAdViewHolder(inflater.inflate(R.layout.adapter_item_vpon_new_small_ad, parent, false));
                    break;
                // Type 5, which getViewType returns for items without images, ends up here along
                // with any type that has no case.
                default:
                    final NonImageOverviewViewHolder nonImageOverviewViewHolder = new NonImageOverviewViewHolder(inflater.inflate(R.layout.adapter_item_nonimg_tag, parent, false));
                    nonImageOverviewViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClicked(nonImageOverviewViewHolder);
                        }
                    });

                    if (newsType.equals("1")) {
                        nonImageOverviewViewHolder.getTagTextView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemTagClicked(nonImageOverviewViewHolder);
                            }
                        });
                    }

                    viewHolder = nonImageOverviewViewHolder;
                    break;
            }
        }

        return viewHolder;
    }

    final void onItemClicked(BigImageViewHolder bigImageViewHolder) {
        // Casts the item view's tag to NewsVO, so that tag must hold the row's NewsVO when it is
        // clicked.
        this.listener.onNewsItemClicked((NewsVO) bigImageViewHolder.itemView.getTag());
    }

    final void onItemTagClicked(BigImageViewHolder bigImageViewHolder) {
        // Passes the row's NewsVO together with the SubCategoryVO held as the tag view's tag.
        this.listener.onNewsItemTagClicked((NewsVO) bigImageViewHolder.itemView.getTag(), (SubCategoryVO) bigImageViewHolder.getTagTextView().getTag());
    }

    final void onItemClicked(SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.listener.onNewsItemClicked((NewsVO) smallImageOverviewViewHolder.itemView.getTag());
    }

    final void onItemTagClicked(SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.listener.onNewsItemTagClicked((NewsVO) smallImageOverviewViewHolder.itemView.getTag(), (SubCategoryVO) smallImageOverviewViewHolder.getTagTextView().getTag());
    }

    final void onItemClicked(NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.listener.onNewsItemClicked((NewsVO) nonImageOverviewViewHolder.itemView.getTag());
    }

    final void onItemTagClicked(NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.listener.onNewsItemTagClicked((NewsVO) nonImageOverviewViewHolder.itemView.getTag(), (SubCategoryVO) nonImageOverviewViewHolder.getTagTextView().getTag());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only news rows (3, 4, 5) and VPON rows (10) are bound here; header, placeholder and
        // publisher ad holders get no binding from this method.
        switch (getItemViewType(position)) {
            case 3:
                if (holder instanceof BigImageViewHolder) {
                    BigImageViewHolder bigImageViewHolder = (BigImageViewHolder) holder;
                    // getRealPosition turns the row into a data index for the list, while the
                    // animator is given the adapter row.
                    bigImageViewHolder.bindView(newsVOs.get(getRealPosition(position)), newsType, subCategoryVOs);
                    itemAnimator.onBindViewHolder(holder, position);
                }
                break;
            case 4:
                if (holder instanceof SmallImageOverviewViewHolder) {
                    SmallImageOverviewViewHolder smallImageOverviewViewHolder = (SmallImageOverviewViewHolder) holder;
                    smallImageOverviewViewHolder.bindView(newsVOs.get(getRealPosition(position)), newsType, subCategoryVOs);
                    itemAnimator.onBindViewHolder(holder, position);
                }
                break;
            case 5:
                if (holder instanceof NonImageOverviewViewHolder) {
                    NonImageOverviewViewHolder nonImageOverviewViewHolder = (NonImageOverviewViewHolder) holder;
                    nonImageOverviewViewHolder.bindView(newsVOs.get(getRealPosition(position)), newsType, subCategoryVOs);
                    itemAnimator.onBindViewHolder(holder, position);
                }
                break;
            case 10:
                if (holder instanceof VponNewSmallAdViewHolder) {
                    int realPosition = getRealPosition(position);
                    // The manager is looked up by data index, and each bind takes the next ad from
                    // it.
                    VpadnNativeAd nextAd = nativeAdsManagers.get(realPosition).nextNativeAd();
                    // With no ad available, the holder is not bound and the row is not animated.
                    if (nextAd != null) {
                        VponNewSmallAdViewHolder adViewHolder = (VponNewSmallAdViewHolder) holder;
                        adViewHolder.bindView(nextAd);
                        itemAnimator.onBindViewHolder(holder, position);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;

        // One header adds one row and both add two: 8 items under both headers give 10 rows.
        if (carouselHeaderView != null || fastNewsHeaderView != null) {
            if (carouselHeaderView != null) {
                itemCount = fastNewsHeaderView != null ? newsVOs.size() + 2 : newsVOs.size() + 1;
            } else if (fastNewsHeaderView != null) {
                itemCount = carouselHeaderView != null ? newsVOs.size() + 2 : newsVOs.size() + 1;
            }
        } else {
            itemCount = newsVOs.size();
        }

        // the place holder row is not counted when both headers are shown
        if (placeHolderView != null && newsVOs.size() > 4
                && (carouselHeaderView == null || fastNewsHeaderView == null)) {
            // The placeholder counts only above 4 items: carousel only, 10 items and a placeholder
            // give 10 + 1 + 1 = 12 rows.
            ++itemCount;
        }

        return itemCount;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Auto-scroll runs only while a header is attached: it is started here and stopped in
        // onViewDetachedFromWindow.
        if (holder instanceof CarouselViewHolderT) {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().startAutoScroll();
        }

        if (holder instanceof FastNewsViewHolder) {
            ((FastNewsViewHolder) holder).getInfiniteViewPager().startAutoScroll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof CarouselViewHolderT) {
            ((CarouselViewHolderT) holder).getAutoScrollViewPager().stopAutoScroll();
        }

        if (holder instanceof FastNewsViewHolder) {
            ((FastNewsViewHolder) holder).getInfiniteViewPager().stopAutoScroll();
        }
    }

    /**
     * Takes a data index, not an adapter row. For non-ad items, newsType "1" puts big-image slots
     * at indices 3 and 4 of every five, other types at 0 and 1, and small-image (4) everywhere
     * else; a big-image slot falls back to non-image (5) when the item has no images. Example:
     * newsType "1", index 8 gives 8 % 5 = 3, so 3 with images or 5 without.
     */
    private int getViewType(int position) {
        int viewType;

        NewsVO newsVO = newsVOs.get(position);
        if (!newsVO.getType().equals("3")) {
            if (newsType.equals("1")) {
                switch (position % 5) {
                    default:
                        viewType = 4;
                        break;
                    case 3:
                    case 4:
                        viewType = newsVO.getImgContentList().size() > 0 ? 3 : 5;
                        break;
                }
            } else {
                switch (position % 5) {
                    default:
                        viewType = 4;
                        break;
                    case 0:
                    case 1:
                        viewType = newsVO.getImgContentList().size() > 0 ? 3 : 5;
                        break;
                }
            }
        } else {
            // Ad items (type "3") in newsType "1" use the VPON layout only when the ad type is
            // "VPON" and its stored position equals this index; otherwise the index decides
            // between the two publisher ad units.
            if (newsType.equals("1")) {
                if (newsVO.getAdType().equals("VPON") && newsVO.getAdPosition().equals(position)) {
                    viewType = 10;
                } else if (position == PublisherAdViewHolder.AD_UNIT_POSITION_01) {
                    viewType = 8;
                } else {
                    viewType = 9;
                }
            } else {
                viewType = (position == PublisherAdViewHolder.AD_UNIT_POSITION_01) ? 8 : 9;
            }
        }

        return viewType;
    }

    /**
     * 取得 RecyclerView position 轉換成 newsVOs position.
     */
    public int getRealPosition(int position) {
        // Subtracts one per shown header; the placeholder comes after the data, so it shifts
        // nothing. With both headers, row 5 maps to index 3.
        if (carouselHeaderView != null || fastNewsHeaderView != null) {
            if (carouselHeaderView == null && fastNewsHeaderView != null) {
                position -= 1;
            } else if (carouselHeaderView != null && fastNewsHeaderView == null) {
                position -= 1;
            } else {
                position -= 2;
            }
        }

        return position;
    }

    public View getCarouselHeaderView() {
        return carouselHeaderView;
    }

    public void setCarouselHeaderView(View carouselHeaderView) {
        // Old and new presence choose between removal, change and insertion at row 0; clearing an
        // absent header sends no notification.
        boolean hadHeader = this.carouselHeaderView != null;
        this.carouselHeaderView = carouselHeaderView;

        if (this.carouselHeaderView == null) {
            if (hadHeader) notifyItemRemoved(0);
        } else if (hadHeader) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    public View getFastNewsHeaderView() {
        return fastNewsHeaderView;
    }

    /**
     * An existing header is removed from its row (1, or 0 without the carousel) before the new one
     * is inserted there, so RecyclerView sees a removal followed by an insertion. Null only
     * removes.
     */
    public void setFastNewsHeaderView(View fastNewsHeaderView) {
        // The row depends only on the carousel, so it is the same for the removal and the
        // insertion.
        int row = carouselHeaderView != null ? 1 : 0;
        if (this.fastNewsHeaderView != null) {
            this.fastNewsHeaderView = null;
            notifyItemRemoved(row);
        }

        this.fastNewsHeaderView = fastNewsHeaderView;
        if (this.fastNewsHeaderView != null) notifyItemInserted(row);
    }

    /**
     * Full refresh, because whether the placeholder row is counted depends on the list size and on
     * both headers.
     */
    public void setPlaceHoderView(View placeHolderView) {
        this.placeHolderView = placeHolderView;

        notifyDataSetChanged();
    }

    public void setNativeAdsManagers(SparseArray<VpadnNativeAdsManager> managers) {
        // Copies the entries into the adapter's own array, so later changes to the caller's
        // SparseArray do not alter the lookup; the managers themselves are shared. keyAt walks
        // keys in ascending order, which is the order append expects.
        this.nativeAdsManagers.clear();
        int size = managers.size();
        int key;

        for (int i = 0; i < size; i++) {
            key = managers.keyAt(i);
            this.nativeAdsManagers.append(key, managers.get(key));
        }
    }
}
