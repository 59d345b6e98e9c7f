/*
 * Older adapter for a similar news list, where the header rows come from data rather than caller
 * views: a carousel row appears when addVOs receives image news, and a fast-marquee row when
 * setFastNewsVOs receives items, both only for newsType "1". addVOs rebuilds mList, inserting ad
 * entries at fixed indices for newsType "1", and also fills the carousel list and a bundle list.
 * getNewsVO and getDataPosition turn adapter rows into list indices, from which getItemViewType
 * picks a layout and onBindViewHolder binds news and VPON ad rows. The carousel's page is saved on
 * detach and reused on the next bind, and ad views are paused and resumed as they detach and
 * attach.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsListItemClickListener;
import cc.calraria.ct.activity.viewholder.AdViewHolder;
import cc.calraria.ct.activity.viewholder.BigImageViewHolder;
import cc.calraria.ct.activity.viewholder.CarouselViewHolder;
import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;
import cc.calraria.ct.activity.viewholder.VponNewSmallAdViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import cc.calraria.ct.activity.R;

@Deprecated
public class NewsControllerOldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Big and non-image holders receive the value held when they are created, while small-image
     * clicks read this field at click time.
     */
    private OnNewsListItemClickListener listener = null;
    /**
     * Set by addVOs when image news exist; it only adds a row for newsType "1".
     */
    private boolean hasCarousel = false;
    /**
     * Page handed to the carousel on its next bind; saved when the carousel row detaches.
     */
    private int carouselPosition = 0;
    /**
     * Set by addVOs so the next carousel detach resets the page to 0 instead of saving the pager's
     * page.
     */
    private boolean carouselRestoring = false;

    private boolean hasFastMarquee = false;
    /**
     * Only its size is read here, to set hasFastMarquee.
     */
    private List<NewsVO> fastNewsVOs = new ArrayList<NewsVO>();

    private LayoutInflater inflater = null;
    private ArrayList<SubCategoryVO> subCategoryVOs = null;
    /**
     * Items shown below the headers, ad entries of type "3" included; for newsType "1" the content
     * VO's news list is set to this same list.
     */
    public ArrayList<NewsVO> mList;
    private NewsContentVO contentVO = null;
    private final String newsType;
    private RecyclerViewItemAnimator itemAnimator = null;

    // View Holder *
    private NewsVO currentVO = null;
    /**
     * Each holder field keeps the most recently created holder of its kind and is overwritten on
     * every creation.
     */
    private CarouselViewHolder carouselViewHolder = null;
    private BigImageViewHolder bigImageViewHolder = null;
    private SmallImageOverviewViewHolder smallImageOverviewViewHolder = null;
    private NonImageOverviewViewHolder nonImageOverviewViewHolder = null;

    /**
     * Overwritten by every bind with the sub-category of the item being bound.
     */
    private SubCategoryVO subCategoryVO = null;

    /**
     * Serves the VPON row at data index 9; secondAdsManager serves every other VPON row.
     */
    private VpadnNativeAdsManager adsManager = null;
    private VpadnNativeAdsManager secondAdsManager = null;

    /**
     * mBundleNewsVOsList is filled from MyAppDAO's non-ad lists, and mImgNewsVOsList holds the
     * carousel items.
     */
    public ArrayList<NewsVO> mBundleNewsVOsList, mImgNewsVOsList;

    public NewsControllerOldAdapter(Context context, String newsType, RecyclerView recyclerView) {

        this.inflater = LayoutInflater.from(context);

        this.newsType = newsType;
        this.mList = new ArrayList<NewsVO>();

        this.mBundleNewsVOsList = new ArrayList<NewsVO>();
        this.mImgNewsVOsList = new ArrayList<>();

        // Loaded for every news type, though bind only looks sub-categories up for newsType "1".
        this.subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    public void setOnNewsListItemClickListener(OnNewsListItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isHasCarousel() {
        return hasCarousel;
    }

    public void setCarouselPosition(int currentItem) {
        carouselPosition = currentItem;
    }

    public boolean isHasFastMarquee() {
        return hasFastMarquee;
    }

    /**
     * Copies the list and refreshes every row, since the marquee row's presence shifts every row
     * below it.
     */
    public void setFastNewsVOs(List<NewsVO> fastNewsVOs) {
        this.fastNewsVOs.clear();
        this.fastNewsVOs.addAll(fastNewsVOs);

        hasFastMarquee = this.fastNewsVOs.size() > 0;
        notifyDataSetChanged();
    }

    public void addVOs(NewsContentVO contentVO) {

        this.contentVO = contentVO;

        hasCarousel = this.contentVO.getImgNewsList().size() > 0;

        mImgNewsVOsList.clear();
        mImgNewsVOsList.addAll(this.contentVO.getImgNewsList());

        mList.clear();

        if (newsType.equals("1")) {
            mList.addAll(MyAppDAO.getInstance().getNonAdNewsVOsList(this.contentVO.getNewsList()));

            // Each insertion shifts later items, so every index counts the entries inserted before
            // it, and List.add needs the list to already hold at least that many items or it
            // throws IndexOutOfBoundsException.
            mList.add(6, (NewsVO) new NewsVO().setAdType("DFP").setType("3"));

            // VPON entries go in at the indices PersonalizeManager returns for "hpage", in the
            // order returned.
            List<Integer> vponPositionVOs = PersonalizeManager.getInstance().getVponPositionVOPositions("hpage");
            if (vponPositionVOs != null && vponPositionVOs.size() > 0) {
                for (Integer integer : vponPositionVOs) {
                    mList.add(integer, (NewsVO) new NewsVO().setAdType("VPON").setType("3"));
                }
            }

            // Inserted after the VPON entries, so index 17 counts within the list that already
            // contains them.
            mList.add(17, (NewsVO) new NewsVO().setAdType("DFP").setType("3"));

            // The content VO now shares mList, so the bundle list below is built from the list
            // with the inserted ads.
            this.contentVO.setNewsList(mList);
        } else {
            mList.addAll(this.contentVO.getNewsList());
        }

        mBundleNewsVOsList.clear();
        mBundleNewsVOsList.addAll(MyAppDAO.getInstance().getAllNonAdNewsVOsList(this.contentVO));

        // New data always starts the carousel on its first page.
        carouselPosition = 0;
        carouselRestoring = true;

        Log.e("test", "addVOs()-> " + getItemCount());
        notifyDataSetChanged();
    }

    public void addLoadMoreList(ArrayList<NewsVO> loadMoreList) {
        // Same ranges as the newer adapter: with 10 rows before and 5 appended, row 9 is reported
        // changed and rows 10 to 14 inserted.
        int oldCount = getItemCount();
        // Appends the page as given, so new rows continue from the end of mList.
        this.mList.addAll(loadMoreList);

        int startPosition = oldCount > 1 ? oldCount - 1 : 0;
        notifyItemRangeChanged(startPosition, oldCount - startPosition);
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);

        List<NewsVO> tmpNonAdNewsVOsList = MyAppDAO.getInstance().setFiltedAdList(loadMoreList);

        mBundleNewsVOsList.addAll(tmpNonAdNewsVOsList);
    }

    @Override
    public int getItemViewType(int position) {
        // Types: 0 carousel, 15 marquee, 1 big image, 2 small image, 3 non-image, 7 and 8
        // publisher ads, 12 and 13 VPON ads.
        int viewType = 1;

        if (newsType.equals("1") && hasCarousel && position == 0) {
            viewType = 0;
        } else if (newsType.equals("1") && hasFastMarquee && position == (hasCarousel ? 1 : 0)) {
            viewType = 15;
        } else {
            int realPosition;
            currentVO = getNewsVO(position);

            if (!currentVO.getType().equals("3")) {
                if (newsType.equals("1")) {
                    // Subtracts one whatever headers are shown, so the cycle is measured from
                    // adapter row 1: row 4 gives 3, a big-image slot, typed 1 with images or 3
                    // without.
                    realPosition = position - 1;
                    switch (realPosition % 5) {
                        default:
                            viewType = 2;
                            break;
                        case 3:
                        case 4:
                            viewType = currentVO.getImgContentList().size() > 0 ? 1 : 3;
                            break;
                    }
                } else {
                    // Other news types use the adapter row directly, with big-image slots at 0 and
                    // 1 of every five.
                    switch (position % 5) {
                        default:
                            viewType = 2;
                            break;
                        case 0:
                        case 1:
                            viewType = currentVO.getImgContentList().size() > 0 ? 1 : 3;
                            break;
                    }
                }
            } else {


                if (newsType.equals("1")) {
                    // Ad rows are chosen by data index: 6 and 17 get the two publisher units, 9
                    // the VPON layout served by adsManager, and any other ad index type 13.
                    if (getDataPosition(position) == 6) {
                        viewType = 7;
                    } else if (getDataPosition(position) == 17) {
                        viewType = 8;
                    } else if (getDataPosition(position) == 9) {
                        viewType = 12;
                    } else {
                        viewType = 13;
                    }
                } else {
                    // Other news types have no header shift: row 6 gets the first ad unit and
                    // every other ad row the second.
                    if (getDataPosition(position) == 6) {
                        viewType = 7;
                    } else {
                        viewType = 8;
                    }
                }
            }
        }

        return viewType;
    }

    // Returns the news item at an adapter position, or null for a header row.
    private NewsVO getNewsVO(int position) {
        NewsVO vo = null;
        if (newsType.equals("1") && hasCarousel && hasFastMarquee) {
            // With both headers, rows 0 and 1 are headers and row 5 is list item 3.
            if (position != 0 && position != 1) {
                vo = mList.get(position - 2);
            }
        } else if (newsType.equals("1") && hasCarousel) {
            if (position > 0) {
                vo = mList.get(position - 1);
            }
        } else if (newsType.equals("1") && hasFastMarquee) {
            if (position > 0) {
                vo = mList.get(position - 1);
            }
        } else {
            vo = mList.get(position);
        }
        return vo;
    }

    // Converts an adapter position to an index in the news list, skipping the header rows.
    private int getDataPosition(int position) {
        if (newsType.equals("1")) {
            if (hasCarousel && hasFastMarquee) {
                // Rows 0 and 1 both map to 0, and row 8 maps to 6; other news types return the row
                // unchanged.
                if (position > 1) {
                    position -= 2;
                } else if (position > 0) {
                    position -= 1;
                } else {
                    position = 0;
                }
            } else if (hasCarousel) {
                if (position > 0) {
                    position -= 1;
                } else {
                    position = 0;
                }
            } else if (hasFastMarquee && position > 0) {
                position -= 1;
            }
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        RecyclerView.ViewHolder viewHolder = null;

        // Types 3 and 15 have no case, so they get the non-image default.
        switch (viewType) {
            case 0:
                itemView = inflater.inflate(R.layout.adapter_item_carousel, parent, false);
                carouselViewHolder = new CarouselViewHolder(itemView);
                viewHolder = carouselViewHolder;
                break;
            case 1:
                itemView = inflater.inflate(R.layout.adapter_item_news_controller_bigimage, parent, false);
                bigImageViewHolder = new BigImageViewHolder(itemView);
                // The listener value is handed over here, so setOnNewsListItemClickListener must
                // run before rows are created.
                bigImageViewHolder.setOnNewsListItemClickListener(listener);
                viewHolder = bigImageViewHolder;
                break;
            case 2:
                itemView = inflater.inflate(R.layout.adapter_item_smallimg_tag, parent, false);
                smallImageOverviewViewHolder = new SmallImageOverviewViewHolder(itemView);
                final SmallImageOverviewViewHolder smallHolder = smallImageOverviewViewHolder;
                // Small-image clicks report the holder's adapter position, not a data index, and
                // check listener at click time, so a click with no listener does nothing.
                smallHolder.itemView.setOnClickListener(v -> { if (listener != null) listener.onNewsListItemClick(smallHolder.getAdapterPosition()); });
                smallHolder.getTagTextView().setOnClickListener(v -> { if (listener != null) listener.onNewsListTagClick(smallHolder.getAdapterPosition()); });
                viewHolder = smallImageOverviewViewHolder;
                break;
            case 6:
                itemView = inflater.inflate(R.layout.adapter_item_adview, parent, false);
                viewHolder = new AdViewHolder(itemView);
                break;
            case 7:
                itemView = inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false);
                viewHolder = new PublisherAdViewHolder(itemView, PublisherAdViewHolder.AD_UNIT_ID_01);
                break;
            case 8:
                itemView = inflater.inflate(R.layout.adapter_item_publisher_ad, parent, false);
                viewHolder = new PublisherAdViewHolder(itemView, PublisherAdViewHolder.AD_UNIT_ID_02);
                break;
            case 12:
                // Types 12 and 13 inflate the same layout; only binding chooses which manager
                // supplies the ad.
                itemView = inflater.inflate(R.layout.adapter_item_vpon_new_small_ad, parent, false);
                viewHolder = new VponNewSmallAdViewHolder(itemView);
                break;
            case 13:
                itemView = inflater.inflate(R.layout.adapter_item_vpon_new_small_ad, parent, false);
                viewHolder = new VponNewSmallAdViewHolder(itemView);
                break;
            default:
                itemView = inflater.inflate(R.layout.adapter_item_nonimg_tag, parent, false);
                nonImageOverviewViewHolder = new NonImageOverviewViewHolder(itemView);
                nonImageOverviewViewHolder.setOnNewsListItemClickListener(listener);
                viewHolder = nonImageOverviewViewHolder;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The carousel binds with the saved page and the image list.
        if (newsType.equals("1") && position == 0 && hasCarousel && holder instanceof CarouselViewHolder) {
            ((CarouselViewHolder) holder).bindView(carouselPosition, mImgNewsVOsList);
        } else if (!newsType.equals("1") || position != (hasCarousel ? 1 : 0) || !hasFastMarquee) {

            int dataPosition;

            NewsVO vo = getNewsVO(position);
            dataPosition = getDataPosition(position);

            // The sub-category comes from the item's first catShowIds entry, and only for newsType
            // "1".
            if (newsType.equals("1") && vo.getCatShowIds().size() > 0) {
                subCategoryVO = MyAppDAO.getInstance().getSubCategoryVO(subCategoryVOs, vo.getCatShowIds().get(0));
            } else {
                subCategoryVO = null;
            }

            if (holder instanceof BigImageViewHolder) {
                ((BigImageViewHolder) holder).bindView(vo, subCategoryVO);
            } else if (holder instanceof NonImageOverviewViewHolder) {
                ((NonImageOverviewViewHolder) holder).bindView(vo, subCategoryVO);
            } else if (holder instanceof SmallImageOverviewViewHolder) {
                ((SmallImageOverviewViewHolder) holder).bindView(vo, subCategoryVO);
            } else if (holder instanceof VponNewSmallAdViewHolder) {
                // Data index 9 takes ads from adsManager and any other VPON row from
                // secondAdsManager; with no ad available the holder is not bound.
                if (dataPosition == 9) {
                    VpadnNativeAd nextAd = adsManager.nextNativeAd();
                    if (nextAd != null) {
                        ((VponNewSmallAdViewHolder) holder).bindView(nextAd);
                    }
                } else {
                    VpadnNativeAd nextAd = secondAdsManager.nextNativeAd();
                    if (nextAd != null) {
                        ((VponNewSmallAdViewHolder) holder).bindView(nextAd);
                    }
                }
            }

            // The animator receives the data index here rather than the adapter row.
            itemAnimator.onBindViewHolder(holder, dataPosition);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // An empty list gives no rows at all, so a carousel or marquee never shows without news.
        if (mList.size() <= 0) {
            count = 0;
        } else if (newsType.equals("1") && hasCarousel && hasFastMarquee) {
            // Both headers add two rows, so 20 items give 22; other news types never add header
            // rows.
            count = mList.size() + 2;
        } else if (newsType.equals("1") && hasCarousel) {
            count = mList.size() + 1;
        } else if (newsType.equals("1") && hasFastMarquee) {
            count = mList.size() + 1;
        } else {
            count = mList.size();
        }

        return count;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Ad views resume on attach and are paused in onViewDetachedFromWindow.
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).getAdView().resume();
        } else if (holder instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) holder).getPublisherAdView().resume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof CarouselViewHolder) {
            // The first carousel detach after addVOs resets the page to 0 and clears the flag;
            // later detaches save the pager's current page for the next bind.
            if (carouselRestoring) {
                this.carouselPosition = 0;
                this.carouselRestoring = false;
                return;
            } else {
                carouselPosition = ((CarouselViewHolder) holder).getAutoScrollViewPager().getCurrentItem();
            }
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).getAdView().pause();
        } else if (holder instanceof PublisherAdViewHolder) {
            ((PublisherAdViewHolder) holder).getPublisherAdView().pause();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void setNativeAdsManager(VpadnNativeAdsManager adsManager, VpadnNativeAdsManager secondAdsManager) {
        // The managers are read at bind time, so rows bound after this call use the new ones.
        this.adsManager = adsManager;
        this.secondAdsManager = secondAdsManager;
    }
}
