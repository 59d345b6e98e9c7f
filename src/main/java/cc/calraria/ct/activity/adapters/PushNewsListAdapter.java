/*
 * Shows push-news items in a RecyclerView using one of three row layouts, plus two ad rows.
 * setPushListContentVOs refills the contents list and refreshes the view. getItemViewType picks a
 * code for each position from the item's type, its image URL and the position. onCreateViewHolder
 * inflates and binds the matching holder with a click listener, and onBindViewHolder fills the
 * text, read-state colour, play icon and image. Each bound row then goes to the shared
 * RecyclerViewItemAnimator, whose subscriptions are cleared when the adapter leaves the
 * RecyclerView.
 */
package cc.calraria.ct.activity.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnPushNewsListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Push Notification Adapter
 */
public class PushNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;
    /**
     * Raw list of PushListContentVO items. Every read casts to that type, so nothing else may be
     * added. The list is final, so setPushListContentVOs refills it in place.
     */
    public final ArrayList contents;
    public OnPushNewsListItemClickListener listener = null;
    public RecyclerViewItemAnimator itemAnimator = null;

    public PushNewsListAdapter(
            Context context,
            OnPushNewsListItemClickListener listener,
            RecyclerView recyclerView
    ) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.contents = new ArrayList();
        // Each bound row is handed to this animator, and onDetachedFromRecyclerView clears its
        // subscriptions.
        this.itemAnimator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Each row case inflates without attaching to parent,
        // lets ButterKnife fill the holder's fields, and sets a row click listener that carries a
        // code (7, 8 or 9).
        switch (viewType) {
            case 3: {
                final View view = inflater.inflate(R.layout.item_push_news_list_big_img, parent, false);
                BigImgViewHolder holder = new BigImgViewHolder(view);
                ButterKnife.bind(holder, view);
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 7));
                return holder;
            }
            case 4: {
                final View view = inflater.inflate(R.layout.item_push_news_list_small_img, parent, false);
                SmallImgViewHolder holder = new SmallImgViewHolder(view);
                ButterKnife.bind(holder, view);
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 8));
                return holder;
            }
            case 5: {
                final View view = inflater.inflate(R.layout.item_push_news_list_non_img, parent, false);
                NonImgViewHolder holder = new NonImgViewHolder(view);
                ButterKnife.bind(holder, view);
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 9));
                return holder;
            }
            case 8: {
                // Codes 8 and 9 share one ad layout and differ only in the ad unit id passed to
                // PublisherAdViewHolder. Neither gets a ButterKnife binding or a click listener.
                return new PublisherAdViewHolder(inflater.inflate(R.layout.view_holder_list_publisher_ad_item, parent, false), PublisherAdViewHolder.AD_UNIT_ID_01);
            }
            case 9: {
                return new PublisherAdViewHolder(inflater.inflate(R.layout.view_holder_list_publisher_ad_item, parent, false), PublisherAdViewHolder.AD_UNIT_ID_02);
            }
            // Any unlisted view type falls back to the no-image row, with the same listener code
            // as case 5.
            default: {
                final View view = inflater.inflate(R.layout.item_push_news_list_non_img, parent, false);
                NonImgViewHolder holder = new NonImgViewHolder(view);
                ButterKnife.bind(holder, view);
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 9));
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the switch, so position must lie within contents even for ad
        // rows. No case below handles ad rows, so they get nothing here.
        PushListContentVO vo = (PushListContentVO) contents.get(position);
        switch (getItemViewType(position)) {
            case 3: {
                // The instanceof guard skips binding, rather than throwing ClassCastException,
                // when a holder does not match the view type.
                if (holder instanceof BigImgViewHolder) {
                    BigImgViewHolder bigImgHolder = (BigImgViewHolder) holder;
                    bigImgHolder.itemView.setTag(vo);
                    bigImgHolder.mTitleTextView.setText(vo.getTitle());
                    bigImgHolder.mTitleTimeTextView.setText(vo.getPublishDateTimeString());
                    // The title uses the light app colour when Check.hasSameNews returns true for
                    // the item id, and the normal colour otherwise.
                    int textColor = Check.hasSameNews(vo.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext());
                    bigImgHolder.mTitleTextView.setTextColor(textColor);
                    bigImgHolder.mImgPlayerIcon.setVisibility(vo.getHaveVideo() > 0 ? View.VISIBLE : View.GONE);

                    if (!TextUtils.isEmpty(vo.getImgUrl())) {
                        // Every "/250/" in the URL becomes "/656/"; for example, "a/250/b.jpg"
                        // gives "a/656/b.jpg". The small-image row uses the URL unchanged.
                        final String url = vo.getImgUrl().replace("/250/", "/656/");
                        // A URL containing ".gif" anywhere gets a Fresco controller that plays the
                        // animation automatically. Other images set MyApp.sfocusTopPoint as the
                        // focus point before loading by URI.
                        if (!url.contains(".gif")) {
                            bigImgHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            bigImgHolder.mImgSimpleDraweeView.setImageURI(url);
                        } else {
                            bigImgHolder.mImgSimpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(url)).setAutoPlayAnimations(true).build());
                        }
                    } else {
                        // With no image URL, the view is given an empty URI instead of keeping
                        // what it showed before.
                        bigImgHolder.mImgSimpleDraweeView.setImageURI("");
                    }
                    itemAnimator.onBindViewHolder(bigImgHolder, position);
                }
                break;
            }
            case 4: {
                if (holder instanceof SmallImgViewHolder) {
                    SmallImgViewHolder smallImgHolder = (SmallImgViewHolder) holder;
                    smallImgHolder.itemView.setTag(vo);
                    smallImgHolder.mTitleTextView.setText(vo.getTitle());
                    int textColor = Check.hasSameNews(vo.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext());
                    smallImgHolder.mTitleTextView.setTextColor(textColor);
                    // If the title shows fewer than two lines, a newline is appended so the text
                    // spans two lines; for example, "Foo" becomes "Foo\n". The colour set just
                    // above stays in effect.
                    if(smallImgHolder.mTitleTextView.getLineCount() < 2) {
                        smallImgHolder.mTitleTextView.setText(vo.getTitle() + "\n");
                    }
                    smallImgHolder.mCreatedTimeTextView.setText(vo.getPublishDateTimeString());
                    // The play icon shows only when getHaveVideo() is positive. Otherwise GONE
                    // also removes the space it would take.
                    smallImgHolder.mImgPlayerIcon.setVisibility(vo.getHaveVideo() > 0 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(vo.getImgUrl())) {
                        // Here a GIF is detected by the image URL, as in the big-image row.
                        if (!vo.getImgUrl().contains(".gif")) {
                            smallImgHolder.mImgSimpleDraweeView.getHierarchy().setActualImageFocusPoint(MyApp.sfocusTopPoint);
                            smallImgHolder.mImgSimpleDraweeView.setImageURI(vo.getImgUrl());
                        } else {
                            smallImgHolder.mImgSimpleDraweeView.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(vo.getImgUrl())).setAutoPlayAnimations(true).build());
                        }
                    }
                    itemAnimator.onBindViewHolder(smallImgHolder, position);
                }
                break;
            }
            case 5: {
                if (holder instanceof NonImgViewHolder) {
                    NonImgViewHolder nonImgHolder = (NonImgViewHolder) holder;
                    nonImgHolder.itemView.setTag(vo);
                    nonImgHolder.mTitleJustifyTextView.setText(vo.getTitle());
                    if(nonImgHolder.mTitleJustifyTextView.getLineCount() < 2) {
                        nonImgHolder.mTitleJustifyTextView.setText(vo.getTitle() + "\n");
                    }
                    int textColor = Check.hasSameNews(vo.getId()) ? MyApp.getAppTextLightColor(inflater.getContext()) : MyApp.getAppTextColor(inflater.getContext());
                    nonImgHolder.mTitleJustifyTextView.setTextColor(textColor);
                    nonImgHolder.mCreatedTimeTextView.setText(vo.getPublishDateTimeString());
                    itemAnimator.onBindViewHolder(nonImgHolder, position);
                }
                break;
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the animator's subscriptions after the superclass call, when the adapter leaves
        // the RecyclerView the animator was built on.
        itemAnimator.clearCompositeSubscription();
    }

    @Override
    public int getItemCount() {
        // Counts every item, ads included, because ad rows are entries of contents with type "3".
        return contents.size();
    }

    // 3: big image, 4: small image, 5: no image, 8 and 9: publisher ads
    @Override
    public int getItemViewType(int position) {
        final PushListContentVO vo = (PushListContentVO) contents.get(position);
        // Items whose type is not "3" cycle in blocks of five. Positions 0, 5, 10 and so on get
        // the big row (3) when they have an image URL, and the other positions get the small row
        // (4). Without a URL, any of them gets code 5. For example, position 10 with a URL gives
        // 3, and position 7 with a URL gives 4.
        if (!vo.getType().equals("3")) {
            int i = position % 5;
            if(i < 1) {
                return TextUtils.isEmpty(vo.getImgUrl()) ? 5 : 3;
            } else {
                return TextUtils.isEmpty(vo.getImgUrl()) ? 5 : 4;
            }
        } else {
            // Type "3" items are ad rows. Position 4 gets code 8, and any other position gets code
            // 9.
            if(position == 4) {
                return 8;
            } else {
                return 9;
            }
        }
    }

    /**
     * Holder for code 3. ButterKnife.bind in onCreateViewHolder fills its package-private fields
     * through the matching _ViewBinding class.
     */
    public static class BigImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.simple_drawee_view_push_news_list_item_big_img)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.iv_push_news_list_item_big_img_play)
        ImageView mImgPlayerIcon;
        @BindView(R.id.tv_push_news_list_item_big_img_title)
        TextView mTitleTextView;
        @BindView(R.id.tv_push_news_list_item_big_img_title_time)
        TextView mTitleTimeTextView;

        public BigImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 4, filled the same way using the small-image ids.
     */
    public static class SmallImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.simple_drawee_view_push_news_list_item_small_img)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.iv_push_news_list_item_small_img_play)
        ImageView mImgPlayerIcon;
        @BindView(R.id.tv_push_news_list_item_small_img_title)
        TextView mTitleTextView;
        @BindView(R.id.tv_push_news_list_item_small_img_created_time)
        TextView mCreatedTimeTextView;

        public SmallImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for code 5 and for unknown codes. It has no image view.
     */
    public static class NonImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_push_news_list_item_non_img_title)
        TextView mTitleJustifyTextView;
        @BindView(R.id.tv_push_news_list_item_non_img_created_time)
        TextView mCreatedTimeTextView;

        public NonImgViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces all items in place and redraws every row. The given items are added to contents, so
     * adding to or removing from the caller's list later does not change this adapter.
     */
    public void setPushListContentVOs(final List<PushListContentVO> pushListContentVOs) {
        contents.clear();
        contents.addAll(pushListContentVOs);
        notifyDataSetChanged();
    }
}
