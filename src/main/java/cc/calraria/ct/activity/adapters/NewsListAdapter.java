/*
 * RecyclerView adapter for a news list that mixes ad rows with big-image, small-image and
 * text-only news rows. getItemViewType picks each row's layout from the item's type string, its
 * position and whether it has images. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it, stores the NewsVO as the row's tag and marks read items through
 * Check.hasSameNews. Clicks on news rows go through listener objects to onBigImgClicked,
 * onSmallImgClicked or onNonImgClicked, which pass the tagged NewsVO to the
 * OnNewsItemClickListener. The list is owned here and changed only through setNewsVOs and
 * setMoreNewsVOs.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listener.OnNewsItemClickListener;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 新聞列表項目
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused by onCreateViewHolder for every row.
     */
    private LayoutInflater inflater = null;

    // 新聞 VO 資料清單
    private List<NewsVO> newsVOs;
    // 新聞項目點擊偵測介面
    private OnNewsItemClickListener itemClickListener = null;
    // 動畫
    private RecyclerViewItemAnimator itemAnimator = null;

    /**
     * listener must be non-null, since the click methods call it directly. The animator is tied to
     * the given RecyclerView with start position 5. onBindViewHolder passes it each bound news
     * holder with its position.
     */
    public NewsListAdapter(final Context context, final OnNewsItemClickListener listener, final RecyclerView recyclerView) {

        this.inflater = LayoutInflater.from(context);
        // 儲存新聞項目點擊偵測介面
        this.itemClickListener = listener;
        // 建立新增資料
        this.newsVOs = new ArrayList<NewsVO>();
        // 建立動畫物件
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    /**
     * 根據指定位置取得對應的 ItemViewType
     * (3: 大圖, 4: 小圖, 5: 無圖, 8 / 9: 廣告)
     */
    @Override
    public int getItemViewType(final int position) {

        // An item of type "3" is an ad slot whatever its images are. Only the position constant
        // decides which of the two ad view types, and so which ad unit id, it gets.
        final NewsVO item = this.newsVOs.get(position);

        if (item.getType().equals("3")) {

            if (position == PublisherAdViewHolder.AD_UNIT_POSITION_01) {

                // 第 6 筆廣告
                return 8;
            } else {

                // 其他廣告
                return 9;
            }
        } else {

            // News rows repeat in groups of five: remainders 0 and 1 are big-image, 2 to 4 are
            // small-image. For example, position 6 gives 6 % 5 = 1, a big image, and position 8
            // gives 3, a small image. Either way, an item with an empty image list becomes
            // text-only (5). getImgContentList must not return null here.
            if (position % 5 < 2) {

                // 大圖
                return item.getImgContentList().size() > 0 ? 3 : 5;
            } else {

                // 小圖
                return item.getImgContentList().size() > 0 ? 4 : 5;
            }
        }
    }

    /**
     * 根據 viewType 建立 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // ViewHolder
        RecyclerView.ViewHolder holder = null;

        // Each case creates its click listener once per holder. The listeners read the item from
        // the holder's tag at click time, so a recycled holder reports whichever item it was last
        // bound to.
        switch (viewType) {

            // Both ad types share one layout and differ only in the ad unit id given to
            // PublisherAdViewHolder. No click listener is set for them.
            case 8:

                // 廣告項目
                holder = new PublisherAdViewHolder(this.inflater.inflate(R.layout.view_holder_list_publisher_ad_item, parent, false), PublisherAdViewHolder.AD_UNIT_ID_01);
                break;
            case 9:

                // 廣告項目
                holder = new PublisherAdViewHolder(this.inflater.inflate(R.layout.view_holder_list_publisher_ad_item, parent, false), PublisherAdViewHolder.AD_UNIT_ID_02);
                break;
            case 3:

                // 產生 viewHolder
                holder = new BigImgViewHolder(this.inflater.inflate(R.layout.view_holder_list_publisher_big_img_item, parent, false));
                // 指定點選監聽器
                holder.itemView.setOnClickListener(new BigImgClickListener(this, (BigImgViewHolder) holder));
                break;
            case 4:

                // 產生 viewHolder
                holder = new SmallImgViewHolder(this.inflater.inflate(R.layout.view_holder_list_publisher_small_img_item, parent, false));
                // 指定點選監聽器
                holder.itemView.setOnClickListener(new SmallImgClickListener(this, (SmallImgViewHolder) holder));
                break;
            // Type 5, and any type not listed above, gets the text-only holder.
            default:

                // 產生 viewHolder
                holder = new NonImgViewHolder(this.inflater.inflate(R.layout.view_holder_list_publisher_non_img_item, parent, false));
                // 指定點選監聽器
                holder.itemView.setOnClickListener(new NonImgClickListener(this, (NonImgViewHolder) holder));
                break;
        }

        // 回傳 ViewHolder
        return holder;
    }

    /**
     * 大圖項目點選
     *
     * @param holder ViewHolder 物件
     */
    final void onBigImgClicked(final BigImgViewHolder holder) {

        // 通知點選
        this.itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }

    /**
     * 小圖項目點選
     *
     * @param holder ViewHolder 物件
     */
    final void onSmallImgClicked(final SmallImgViewHolder holder) {

        // 通知點選
        this.itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }

    /**
     * 無圖項目點選
     *
     * @param holder ViewHolder 物件
     */
    final void onNonImgClicked(final NonImgViewHolder holder) {

        // 通知點選
        this.itemClickListener.onNewsItemClicked((NewsVO) holder.itemView.getTag());
    }

    /**
     * 更新 ViewHolder 內容與動畫狀態
     *
     * @param holder   RecyclerView.ViewHolder 物件
     * @param position 項目位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // 取得 NewsVO
        final NewsVO item = this.newsVOs.get(position);

        // The type is recomputed from the current list rather than taken from the holder, and each
        // case also checks the holder's class, so a mismatched holder is left unbound. Ad types 8
        // and 9 fall to default and get nothing here.
        switch (getItemViewType(position)) {

            case 3:

                if (holder instanceof BigImgViewHolder) {

                    final BigImgViewHolder itemHolder = (BigImgViewHolder) holder;

                    // 儲存資料
                    itemHolder.itemView.setTag(item);
                    // 指定標題文字
                    itemHolder.mTitleTextView.setText(item.getTitle());
                    // 是否已讀取同新聞則換已讀取背景
                    itemHolder.mTitleTextView.setBackground(Check.hasSameNews(item.getId()) ? itemHolder.mReadedBigImgBgColor : itemHolder.mBigImgBgColor);
                    // 是否為影像類別
                    itemHolder.mPlayerIconImageView.setVisibility(item.getIsVideoType() ? View.VISIBLE : View.GONE);

                    //讀取圖片 Uri
                    final BaseContentVO imgContentListFirstBaseContentVO = item.getImgContentListFirstBaseContentVO();
                    // 已取得圖片
                    if (imgContentListFirstBaseContentVO != null && !TextUtils.isEmpty(imgContentListFirstBaseContentVO.getUrl())) {

                        // The first image's type decides how it loads. "gif" goes through a
                        // controller with autoplay so the animation runs. Any other type gets the
                        // MyApp.sfocusTopPoint focus point and a plain setImageURI. getType must
                        // be non-null here.
                        if (imgContentListFirstBaseContentVO.getType().equals("gif")) {

                            // 讀取圖片
                            itemHolder.mImgSimpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                                    // 指定圖片位址
                                    .setUri(Uri.parse(imgContentListFirstBaseContentVO.getUrl()))
                                    // 指定顯示動畫
                                    .setAutoPlayAnimations(true)
                                    .build());
                        } else {

                            // 指定圖片對焦位置
                            itemHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            // 指定圖片位址
                            itemHolder.mImgSimpleDraweeView.setImageURI(imgContentListFirstBaseContentVO.getUrl());
                        }
                    } else {

                        // 圖片位址為空值
                        itemHolder.mImgSimpleDraweeView.setImageURI("");
                    }

                    // 更新動畫狀態
                    this.itemAnimator.onBindViewHolder(holder, position);
                }
                break;
            case 4:

                // Small-image rows show read state through title color instead of a background.
                // They also show a created time built from item.getCreated() wrapped in a
                // Timestamp.
                if (holder instanceof SmallImgViewHolder) {

                    final SmallImgViewHolder itemHolder = (SmallImgViewHolder) holder;

                    // 儲存資料
                    itemHolder.itemView.setTag(item);
                    // 指定標題文字
                    itemHolder.mTitleTextView.setText(item.getTitle());
                    // 是否已讀取同新聞則換已讀取顏色
                    itemHolder.mTitleTextView.setTextColor(Check.hasSameNews(item.getId()) ? itemHolder.mAppTextLightColor : itemHolder.mAppTextColor);
                    // 指定文字
                    itemHolder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(item.getCreated())));

                    //讀取圖片 Uri
                    final BaseContentVO imgContentListFirstBaseContentVO = item.getImgContentListFirstBaseContentVO();

                    //確認圖片取得成功與否
                    if (imgContentListFirstBaseContentVO != null && !TextUtils.isEmpty(imgContentListFirstBaseContentVO.getUrl())) {

                        // Same image choice as the big-image case: gif loads animated, and other
                        // types load with the top focus point.
                        if (imgContentListFirstBaseContentVO.getType().equals("gif")) {

                            // 讀取圖片
                            itemHolder.mImgSimpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                                    // 指定圖片位址
                                    .setUri(Uri.parse(imgContentListFirstBaseContentVO.getUrl()))
                                    // 指定顯示動畫
                                    .setAutoPlayAnimations(true)
                                    .build());
                        } else {

                            // 指定圖片對焦位置
                            itemHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            // 指定圖片位址
                            itemHolder.mImgSimpleDraweeView.setImageURI(imgContentListFirstBaseContentVO.getUrl());
                        }
                    } else {

                        // 圖片位址為空值
                        itemHolder.mImgSimpleDraweeView.setImageURI("");
                    }

                    // The title is fixed at two lines on every bind, whatever its length.
                    itemHolder.mTitleTextView.setLines(2);

                    // Called after all content is set, as in the other two news cases.
                    this.itemAnimator.onBindViewHolder(holder, position);
                }

                break;
            case 5:

                // Text-only rows carry no image. Read state again shows as the light title color.
                if (holder instanceof NonImgViewHolder) {

                    final NonImgViewHolder itemHolder = (NonImgViewHolder) holder;

                    // 儲存資料
                    itemHolder.itemView.setTag(item);

                    // 標題文字
                    itemHolder.mTitleJustifyTextView.setText(item.getTitle());
                    // 是否已讀取同新聞則換已讀取顏色
                    itemHolder.mTitleJustifyTextView.setTextColor(Check.hasSameNews(item.getId()) ? itemHolder.mAppTextLightColor : itemHolder.mAppTextColor);
                    // 產生格式化時間
                    itemHolder.mCreatedTimeTextView.setText(MyApp.getCreatedFormatString(new Timestamp(item.getCreated())));

                    this.itemAnimator.onBindViewHolder(holder, position);
                }
                break;
            // Ad rows land here and keep the state they were created with.
            default:
                break;
        }
    }

    /**
     * 取得全部項目數量
     */
    @Override
    public int getItemCount() {

        // Ad slots are counted too, since they are entries of the same list.
        return this.newsVOs.size();
    }

    /**
     * 取消所有事件訂閱
     */
    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {

        super.onDetachedFromRecyclerView(recyclerView);
        // Runs after the default detach handling and calls clearCompositeSubscription on the
        // animator built in the constructor.
        this.itemAnimator.clearCompositeSubscription();
    }

    /**
     * 設定全部新聞資料
     */
    public void setNewsVOs(final List<NewsVO> newsVOs) {

        // 清除全部
        this.newsVOs.clear();
        // 加入新資料
        this.newsVOs.addAll(newsVOs);
        // 通知新增資料異動
        notifyDataSetChanged();
    }

    /**
     * 設定更多新聞資料
     */
    public void setMoreNewsVOs(final List<NewsVO> newsVOs) {

        // 目前項目數量
        final int itemCount = getItemCount();
        // 加入新資料
        this.newsVOs.addAll(newsVOs);
        // 指定異動起始位置
        final int positionStart = itemCount > 1 ? itemCount - 1 : 0;
        // 通知異動: 前一最後項目重繪, 新資料為新增
        notifyItemRangeChanged(positionStart, itemCount - positionStart);
        // Together with the change notice above: with 10 items before and 4 added, positionStart
        // is 9, so row 9 is redrawn (count 1) and rows 10 to 13 are inserted. With 0 items before,
        // the change covers 0 rows and every new row is inserted from 0. With 1 item, row 0 is
        // redrawn.
        notifyItemRangeInserted(itemCount, this.newsVOs.size() - itemCount);
    }

    /**
     * 大圖項目 ViewHolder
     */
    static class BigImgViewHolder extends RecyclerView.ViewHolder {

        // 圖片
        @BindView(R.id.img_sdv)
        SimpleDraweeView mImgSimpleDraweeView = null;
        // 播放器圖示
        @BindView(R.id.video_icon_imgview)
        ImageView mPlayerIconImageView = null;
        // 標題文字
        @BindView(R.id.title_tv)
        TextView mTitleTextView = null;

        // 大圖背景色
        @BindDrawable(R.drawable.bg_green_desc_view)
        Drawable mBigImgBgColor;
        /**
         * Background used instead of mBigImgBgColor when Check.hasSameNews reports the item as
         * read.
         */
        @BindDrawable(R.drawable.bg_green_desc_readed_view)
        Drawable mReadedBigImgBgColor;


        /**
         * ButterKnife.bind fills the views and both drawables, so they are ready before the first
         * onBindViewHolder.
         */
        BigImgViewHolder(final View view) {

            super(view);

            // 初始化元件
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 小圖項目 ViewHolder
     */
    static class SmallImgViewHolder extends RecyclerView.ViewHolder {

        // 圖片
        @BindView(R.id.img_sdv)
        SimpleDraweeView mImgSimpleDraweeView = null;
        // 標題文字
        @BindView(R.id.title_tv)
        TextView mTitleTextView = null;
        // 創建時間
        @BindView(R.id.create_time_tv)
        TextView mCreatedTimeTextView = null;

        // 內容文字色
        @BindColor(R.color.app_text)
        int mAppTextColor;
        // 內容文字淺色
        @BindColor(R.color.app_text_light)
        int mAppTextLightColor;

        /**
         * Binding in the constructor sets the views and both color ints before the adapter first
         * binds data.
         */
        SmallImgViewHolder(final View view) {

            super(view);

            // 初始化元件
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 無圖項目 ViewHolder
     */
    static class NonImgViewHolder extends RecyclerView.ViewHolder {

        // 標題文字
        @BindView(R.id.title_tv)
        TextView mTitleJustifyTextView = null;
        // 創建時間
        @BindView(R.id.create_time_tv)
        TextView mCreatedTimeTextView = null;

        // 內容文字色
        @BindColor(R.color.app_text)
        int mAppTextColor;
        // 內容文字淺色
        @BindColor(R.color.app_text_light)
        int mAppTextLightColor;

        /**
         * Views and color ints are bound here, before onBindViewHolder sets the title and time.
         */
        NonImgViewHolder(final View view) {

            super(view);

            // 初始化元件
            ButterKnife.bind(this, view);
        }
    }
}
