/*
 * Feeds a RecyclerView with a list of NewsVO items that may be preceded by a carousel header and a
 * fast-news header and followed by a place-holder row. getRealPosition turns adapter positions
 * into data indices. getItemViewType picks a header, place-holder, ad or news layout;
 * onCreateViewHolder builds the matching holder; and onBindViewHolder fills news rows from the
 * list and native-ad rows from nativeAdsManagers, keyed by data index. The package-level
 * on...Clicked methods read the NewsVO, and for tags the SubCategoryVO, from a holder's view tags
 * and hand them to OnHomeVideosCatListener. The header, place-holder and list setters raise the
 * matching change notifications so row counts and positions stay in step.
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

public class HomeVideosCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // == UI ==================================================================

    private LayoutInflater inflater = null;
    /**
     * Receives item and tag clicks; it must be non-null, because the click methods call it without
     * a check.
     */
    private OnHomeVideosCatListener listener = null;

    // == Data ================================================================

    private ArrayList<SubCategoryVO> subCategoryVOs = null;     // 影音次類別
    /**
     * Owned list that is never replaced: setNewsVOs and setMoreNewsVOs copy into it, so it is
     * non-null from construction on.
     */
    private List<NewsVO> newsVOs = null;
    /**
     * View supplied from outside and wrapped directly by a holder in onCreateViewHolder; when
     * non-null it occupies adapter position 0.
     */
    private View carouselHeaderView = null;
    /**
     * When non-null it sits at position 1 if the carousel header exists, else at 0.
     */
    private View fastNewsHeaderView = null;
    /**
     * Trailing row after the last news item, counted by getItemCount only when more than four news
     * items exist.
     */
    private View placeHolderView = null;
    /**
     * Native ad managers keyed by data index and read for rows of view type 10.
     */
    private SparseArray<VpadnNativeAdsManager> nativeAdsManagers = null;
    /**
     * Compared with "1" throughout; that value turns on sub-category tags, the VPON ad type and a
     * different layout cycle. It must not be null, since equals is called on it.
     */
    private String categoryType = null;

    // == Enhancements ========================================================

    private RecyclerViewItemAnimator itemAnimator = null;

    // == Constructors ========================================================

    public HomeVideosCatAdapter(Context context, String categoryType, OnHomeVideosCatListener listener,
            RecyclerView recyclerView) {
        // Initializes UI objects.
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        // Initializes data objects.
        this.newsVOs = new ArrayList<NewsVO>();
        this.nativeAdsManagers = new SparseArray<VpadnNativeAdsManager>(4);
        this.categoryType = categoryType;
        // The sub-category list is loaded only for type "1"; for other types it stays null and is
        // passed as null to each bindView.
        if (this.categoryType.equals("1")) {
            subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        }

        // Initializes UI objects.
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    // == Adapter<RecyclerView.ViewHolder> ====================================

    @Override
    public int getItemViewType(int position) {
        int type = 1;       // Default view type.
        // With no header and no place holder, adapter and data positions are the same.
        if (carouselHeaderView == null && fastNewsHeaderView == null && placeHolderView == null) {
            type = getItemType(position);
        } else {
            if (carouselHeaderView != null && position == 0) {
                type = 0;       // Carousel header.
            } else if (fastNewsHeaderView != null && position == (carouselHeaderView != null ? 1 : 0)) {
                type = 1;       // Fast news header, after the carousel header if there is one.
            } else if (placeHolderView != null && getRealPosition(position) == newsVOs.size()) {
                type = 12;      // Place holder.
            } else {
                type = getItemType(getRealPosition(position));
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Header and place-holder holders wrap the single view given to the setter instead of
        // inflating a new one.
        if ((carouselHeaderView != null && viewType == 0)) {
            viewHolder = new CarouselViewHolderT(carouselHeaderView);
        } else if (fastNewsHeaderView != null && viewType == 1) {
            viewHolder = new FastNewsViewHolder(fastNewsHeaderView);
        } else if (placeHolderView != null && viewType == 12) {
            viewHolder = new PlaceViewHolder(placeHolderView);
        } else {
            // Type 5 and any unlisted type fall to the default non-image layout; the order of the
            // cases does not affect matching.
            switch (viewType) {
                case 3:
                    // Whole-row clicks are wired for every category, but the tag click only for
                    // type "1".
                    viewHolder = new BigImageViewHolder(
                            inflater.inflate(R.layout.adapter_item_news_controller_bigimage, parent, false));
                    ((BigImageViewHolder) viewHolder).itemView.setOnClickListener(new HomeVideosBigImageSecondaryClickListener(this, (BigImageViewHolder) viewHolder));
                    // Handle events of the tag.
                    if (this.categoryType.equals("1")) {
                        ((BigImageViewHolder) viewHolder).getTagTextView()
                                .setOnClickListener(new HomeVideosBigImageClickListener(this, (BigImageViewHolder) viewHolder));
                    }
                    break;
                case 4:
                    viewHolder = new SmallImageOverviewViewHolder(
                            inflater.inflate(R.layout.adapter_item_smallimg_tag, parent, false));
                    ((SmallImageOverviewViewHolder) viewHolder).itemView
                            .setOnClickListener(new HomeVideosSmallImageOverviewSecondaryClickListener(this, (SmallImageOverviewViewHolder) viewHolder));
                    // Handle events of the tag.
                    if (this.categoryType.equals("1")) {
                        ((SmallImageOverviewViewHolder) viewHolder).getTagTextView()
                                .setOnClickListener(new HomeVideosSmallImageOverviewClickListener(this, (SmallImageOverviewViewHolder) viewHolder));
                    }
                    break;
                default:
                    viewHolder = new NonImageOverviewViewHolder(
                            inflater.inflate(R.layout.adapter_item_nonimg_tag, parent, false));
                    ((NonImageOverviewViewHolder) viewHolder).itemView
                            .setOnClickListener(new HomeVideosNonImageSecondaryClickListener(this, (NonImageOverviewViewHolder) viewHolder));
                    // Handle events of the tag.
                    if (this.categoryType.equals("1")) {
                        ((NonImageOverviewViewHolder) viewHolder).getTagTextView()
                                .setOnClickListener(new HomeVideosNonImageClickListener(this, (NonImageOverviewViewHolder) viewHolder));
                    }
                    break;
                // Both publisher ad types share one layout and differ only by ad unit id.
                case 8:
                    viewHolder = new PublisherAdViewHolder(
                            inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false),
                            PublisherAdViewHolder.AD_UNIT_ID_01);
                    break;
                case 9:
                    viewHolder = new PublisherAdViewHolder(
                            inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false),
                            PublisherAdViewHolder.AD_UNIT_ID_02);
                    break;
                case 10:
                    viewHolder = new VponNewSmallAdViewHolder(
                            inflater.inflate(R.layout.adapter_item_vpon_new_small_ad, parent, false));
                    break;
                case 7:
                    viewHolder = new AdViewHolder(
                            inflater.inflate(R.layout.adapter_item_adview, parent, false));
                    break;
            }
        }
        return viewHolder;
    }

    /**
     * Relies on the item view's tag holding the bound NewsVO; the cast fails otherwise.
     */
    final void onBigImageClicked(BigImageViewHolder viewHolder) {
        this.listener.onVideosItemClicked((NewsVO) viewHolder.itemView.getTag());
    }

    /**
     * The tag text view's own tag must hold the SubCategoryVO shown for this row.
     */
    final void onBigImageTagClicked(BigImageViewHolder viewHolder) {
        this.listener.onVideosItemTagClicked((NewsVO) viewHolder.itemView.getTag(), (SubCategoryVO) viewHolder.getTagTextView().getTag());
    }

    final void onSmallImageClicked(SmallImageOverviewViewHolder viewHolder) {
        this.listener.onVideosItemClicked((NewsVO) viewHolder.itemView.getTag());
    }

    final void onSmallImageTagClicked(SmallImageOverviewViewHolder viewHolder) {
        this.listener.onVideosItemTagClicked((NewsVO) viewHolder.itemView.getTag(), (SubCategoryVO) viewHolder.getTagTextView().getTag());
    }

    final void onNonImageClicked(NonImageOverviewViewHolder viewHolder) {
        this.listener.onVideosItemClicked((NewsVO) viewHolder.itemView.getTag());
    }

    /**
     * Same tag contract as the big-image and small-image tag handlers.
     */
    final void onNonImageTagClicked(NonImageOverviewViewHolder viewHolder) {
        this.listener.onVideosItemTagClicked((NewsVO) viewHolder.itemView.getTag(), (SubCategoryVO) viewHolder.getTagTextView().getTag());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Recomputes the view type for this position, so each branch checks the holder's class
        // before casting.
        switch (getItemViewType(position)) {
            case 3:
                if (viewHolder instanceof BigImageViewHolder) {
                    ((BigImageViewHolder) viewHolder).bindView(newsVOs.get(getRealPosition(position)), this.categoryType, subCategoryVOs);

                    // The animator receives the adapter position, not the data index.
                    this.itemAnimator.onBindViewHolder(viewHolder, position);
                    break;
                }
            case 4:
                if (viewHolder instanceof SmallImageOverviewViewHolder) {
                    ((SmallImageOverviewViewHolder) viewHolder).bindView(newsVOs.get(getRealPosition(position)), this.categoryType, subCategoryVOs);
                    this.itemAnimator.onBindViewHolder(viewHolder, position);
                }
                break;
            case 5:
                if (viewHolder instanceof NonImageOverviewViewHolder) {
                    ((NonImageOverviewViewHolder) viewHolder).bindView(newsVOs.get(getRealPosition(position)), this.categoryType, subCategoryVOs);
                    this.itemAnimator.onBindViewHolder(viewHolder, position);
                }
                break;
            case 10:
                if (viewHolder instanceof VponNewSmallAdViewHolder) {
                    int index = getRealPosition(position);
                    // A manager must be stored under this data index. When nextNativeAd returns
                    // null, the row is left unbound.
                    VpadnNativeAd nativeAd = nativeAdsManagers.get(index).nextNativeAd();
                    if (nativeAd != null) {
                        ((VponNewSmallAdViewHolder) viewHolder).bindView(nativeAd);
                        this.itemAnimator.onBindViewHolder(viewHolder, position);
                    }
                }
                break;
            // Headers, the place holder and publisher-ad rows need no binding here.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (carouselHeaderView == null && fastNewsHeaderView == null) {
            // Each header adds one row, and the place holder adds one only when the list holds
            // more than four items. Example: both headers, a place holder and 5 items give 8; with
            // 4 items the result is 6.
            return placeHolderView != null && newsVOs.size() > 4 ? newsVOs.size() + 1 : newsVOs.size();
        } else {
            // The two single-header branches give the same count.
            if (carouselHeaderView == null) {
                return placeHolderView != null && newsVOs.size() > 4 ? newsVOs.size() + 2 : newsVOs.size() + 1;
            } else {
                if (fastNewsHeaderView == null) {
                    return placeHolderView != null && newsVOs.size() > 4 ? newsVOs.size() + 2 : newsVOs.size() + 1;
                } else {
                    return placeHolderView != null && newsVOs.size() > 4 ? newsVOs.size() + 3 : newsVOs.size() + 2;
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Pagers auto-scroll only while their holder is attached and are stopped again on detach.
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
     * Copies the given list into the owned one and redraws every row.
     */
    public void setNewsVOs(List<NewsVO> newsVOs) {
        this.newsVOs.clear();
        this.newsVOs.addAll(newsVOs);
        notifyDataSetChanged();
    }

    public void setMoreNewsVOs(List<NewsVO> newsVOs) {
        // The count is read before the append. Stepping back one also redraws the last row that
        // was already shown. Example: a count of 12 refreshes position 11 and inserts from 12.
        int itemCount = getItemCount();
        int posStart = itemCount;
        this.newsVOs.addAll(newsVOs);

        // A count of 0 or 1 starts the refresh at 0. Example: 3 items, no headers and a place
        // holder set give a count of 3; adding 5 gives 8 items and a count of 9, so position 2 is
        // refreshed and 6 rows are reported inserted from position 3.
        if (posStart > 1)
            posStart -= 1;
        else
            posStart = 0;

        notifyItemRangeChanged(posStart, itemCount - posStart);
        notifyItemRangeInserted(itemCount, getItemCount() - itemCount);
    }

    // == Helpers =============================================================

    private int getItemType(int position) {
        int type = 4;       // Default view type.

        // Gets the news in this position.
        NewsVO newsVO = this.newsVOs.get(position);

        // View type decision.
        if (newsVO.getType().equals("3")) {
            // For category "1", a VPON ad whose ad position equals this data index becomes a
            // native-ad row. Otherwise unit 01 is used at its fixed position and unit 02 at every
            // other position.
            if (this.categoryType.equals("1")) {
                if (newsVO.getAdType().equals("VPON") && newsVO.getAdPosition().equals(Integer.valueOf(position))) {
                    type = 10;
                } else if (position == PublisherAdViewHolder.AD_UNIT_POSITION_01) {
                    type = 8;
                } else {
                    type = 9;
                }
            } else {
                if (position == PublisherAdViewHolder.AD_UNIT_POSITION_01) {
                    type = 8;
                } else {
                    type = 9;
                }
            }
        } else {
            if (this.categoryType.equals("1")) {
                // Category "1" cycle on the data index: a remainder of 3 or 4 gives a big-image
                // row, or text-only when there are no images, and anything else gives small.
                // Example: indices 4, 5, 9 and 10 are big; index 0 yields -1, so it keeps the
                // default small type.
                switch ((position - 1) % 5) {
                    case 1:
                    case 2:
                        type = 4;
                        break;
                    case 3:
                    case 4:
                        if (newsVO.getImgContentList().size() > 0) {
                            type = 3;
                        } else {
                            type = 5;
                        }
                        break;
                }
            } else {
                // Other categories: indices with a remainder of 0 or 1 (0, 1, 5, 6, ...) get a
                // big-image or text-only row, and the rest get small.
                switch (position % 5) {
                    case 0:
                    case 1:
                        if (newsVO.getImgContentList().size() > 0) {
                            type = 3;
                        } else {
                            type = 5;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        type = 4;
                        break;
                }
            }
        }
        return type;
    }

    /**
     * Subtracts one per header present; the place holder is not subtracted because it follows the
     * data. Example: with both headers, position 5 maps to index 3; with one header it maps to 4.
     */
    public int getRealPosition(int position) {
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

    /**
     * Notifies by comparing the old and new view: remove when set to null, change when replaced,
     * insert on the first set; setting null twice notifies nothing. An insert or removal shifts
     * the fast-news row between 0 and 1 without a notice of its own.
     */
    public void setCarouselHeaderView(View carouselHeaderView) {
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

    public void setFastNewsHeaderView(View fastNewsHeaderView) {
        // The row is computed from the current carousel header.
        int row = carouselHeaderView != null ? 1 : 0;
        // A replacement is reported as a removal and an insertion at the same row. The field is
        // cleared before notifying, so the count already reflects the removal.
        if (this.fastNewsHeaderView != null) {
            this.fastNewsHeaderView = null;
            notifyItemRemoved(row);
        }
        this.fastNewsHeaderView = fastNewsHeaderView;
        if (this.fastNewsHeaderView != null) notifyItemInserted(row);
    }

    /**
     * Full refresh, because the place-holder row depends on both this view and the list size.
     */
    public void setPlaceHoderView(View placeHolderView) {
        this.placeHolderView = placeHolderView;
        notifyDataSetChanged();
    }

    // == setNativeAdsManagers =======================================================

    public void setNativeAdsManagers(SparseArray<VpadnNativeAdsManager> nativeAdsManagers) {
        // Replaces the cached managers with the given ones.
        this.nativeAdsManagers.clear();
        // Copies the entries into the adapter's own array, so later changes to the caller's
        // SparseArray do not reach it, though the managers themselves are shared. No change is
        // notified, so new managers are used from the next bind on.
        int size = nativeAdsManagers.size();
        for (int i = 0; i < size; i++) {
            // Puts managers into adapter's cache.
            int key2Int = nativeAdsManagers.keyAt(i);
            this.nativeAdsManagers.append(key2Int, nativeAdsManagers.get(key2Int));
        }
    }

    // == OnHomeVideosCatListener =============================================

    public interface OnHomeVideosCatListener {
        void onVideosItemClicked(NewsVO newsVO);

        /**
         * The sub-category comes from the tag view's tag.
         */
        void onVideosItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO);
    }
}
