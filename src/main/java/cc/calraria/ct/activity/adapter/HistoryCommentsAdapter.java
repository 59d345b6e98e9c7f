/*
 * RecyclerView adapter that lists NewsVO items as small-image rows and adds a placeholder row
 * after the last one when there are more than four. setNewsVOs replaces the whole list and
 * triggers a full refresh. getItemCount, getItemViewType and onCreateViewHolder share one rule:
 * the index equal to the list size is the placeholder. Each news row keeps its NewsVO as the item
 * view's tag, and a tap passes it with the adapter position to the listener from setListener.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HistoryCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater = null;
    private OnHistoryCommentsItemClickListener listener = null;
    private RecyclerViewItemAnimator animator = null;
    /**
     * setNewsVOs copies the caller's elements into this list, so the adapter never holds the
     * caller's list itself.
     */
    private ArrayList<NewsVO> newsList = new ArrayList<>();

    public HistoryCommentsAdapter(Context context, RecyclerView v) {
        this.inflater = LayoutInflater.from(context);
        // The animator works on the same RecyclerView, and onBindViewHolder passes it each news
        // row.
        this.animator = new RecyclerViewItemAnimator(v).setStartPosition(5);
    }

    public void setNewsVOs(ArrayList<NewsVO> newsVOs) {
        this.newsList.clear();
        this.newsList.addAll(newsVOs);
        this.notifyDataSetChanged();
    }

    /**
     * Example: with 6 items, positions 0 to 5 are news rows and position 6 is the placeholder.
     * With 4 items the count stops at 4, so no position maps to the placeholder.
     */
    @Override
    public int getItemViewType(int closeRecommendedNews) {
        // 0: trailing placeholder row, 1: news item
        return (closeRecommendedNews == this.newsList.size()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case 0: {
                vh = new PlaceViewHolder(this.inflater.inflate(R.layout.adapter_item_place_holder, parent, false));
                break;
            }
            default: {
                SmallImageViewHolder holder = new SmallImageViewHolder(this.inflater.inflate(R.layout.adapter_item_smallimg_divider2, parent, false));
                // The tag is read when the tap happens, so a recycled holder reports the item it
                // currently shows.
                holder.itemView.setOnClickListener(v -> notifyItemClicked(holder));

                vh = holder;
                break;
            }
        }

        return vh;
    }

    final void notifyItemClicked(SmallImageViewHolder holder) {
        // The listener is called without a null check, so setListener has to run before any row
        // can be tapped. getAdapterPosition gives -1 (NO_POSITION) while the row has no current
        // position.
        this.listener.onHistoryCommentsItemClicked((NewsVO) holder.itemView.getTag(), holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows are skipped, so get(position) never runs for the index one past the
        // list end.
        if (holder instanceof SmallImageViewHolder) {
            SmallImageViewHolder smallImageHolder = (SmallImageViewHolder) holder;
            NewsVO vo = this.newsList.get(position);
            smallImageHolder.itemView.setTag(vo);
            smallImageHolder.mTitleTextView.setText(vo.getTitle());
            smallImageHolder.mCreatedTimeTextView.setText(vo.getCreatedString());

            // Only the first image content entry is used, and a null entry or an empty URL hides
            // the image block.
            BaseContentVO contentVO = vo.getImgContentListFirstBaseContentVO();
            if (contentVO != null && !TextUtils.isEmpty(contentVO.getUrl())) {
                smallImageHolder.mRelativeLayout.setVisibility(View.VISIBLE);

                // Type "1" shows a plain image, or an auto-playing controller for "gif" content.
                // Types "2" and "4" show the image with the btn_video_play or voting_white2 icon
                // over it. Any other type hides the image block even when a URL exists.
                if (vo.getType().equals("1")) {
                    smallImageHolder.mPlayerIconImageView.setVisibility(View.GONE);

                    if (!contentVO.getType().equals("gif")) {
                        smallImageHolder.mImgSimpleDraweeView.setImageURI(contentVO.getUrl());
                    } else {
                        // With autoplay enabled the animation starts once it has loaded, which
                        // setImageURI alone leaves static.
                        DraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse(contentVO.getUrl()))
                                .setAutoPlayAnimations(true)
                                .build();
                        smallImageHolder.mImgSimpleDraweeView.setController(controller);
                    }
                } else if (vo.getType().equals("2")) {
                    smallImageHolder.mPlayerIconImageView.setVisibility(View.VISIBLE);
                    // The icon resource is set for each type because a recycled holder may still
                    // carry the other type's icon.
                    smallImageHolder.mPlayerIconImageView.setImageResource(R.mipmap.btn_video_play);
                    smallImageHolder.mImgSimpleDraweeView.setImageURI(contentVO.getUrl());
                } else if (vo.getType().equals("4")) {
                    smallImageHolder.mPlayerIconImageView.setVisibility(View.VISIBLE);
                    smallImageHolder.mPlayerIconImageView.setImageResource(R.mipmap.voting_white2);
                    smallImageHolder.mImgSimpleDraweeView.setImageURI(contentVO.getUrl());
                } else {
                    smallImageHolder.mRelativeLayout.setVisibility(View.GONE);
                }
            } else {
                smallImageHolder.mRelativeLayout.setVisibility(View.GONE);
            }

            // Only news rows reach the animator, and the placeholder is never passed to it.
            this.animator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 items give 0 rows, 3 give 3, and 7 give 8.
        int count = 0;

        // Lists longer than four items get an extra placeholder row at the end
        if (!this.newsList.isEmpty()) {
            if (this.newsList.size() > 4) {
                count = this.newsList.size() + 1;
            } else {
                count = this.newsList.size();
            }
        }

        return count;
    }

    public HistoryCommentsAdapter setListener(OnHistoryCommentsItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    class SmallImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_news_small_img_img)
        SimpleDraweeView mImgSimpleDraweeView = null;

        @BindView(R.id.history_news_small_img_player_icon)
        ImageView mPlayerIconImageView = null;

        @BindView(R.id.history_news_small_img_title)
        TextView mTitleTextView = null;

        @BindView(R.id.history_news_small_img_created_time)
        TextView mCreatedTimeTextView = null;

        @BindView(R.id.history_news_small_img_relative_layout)
        RelativeLayout mRelativeLayout = null;

        @BindDimen(R.dimen.video_img_margin_dp)
        int mSmallImgMargin = 0;

        private SmallImageViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnHistoryCommentsItemClickListener {
        void onHistoryCommentsItemClicked(NewsVO vo, int position);
    }
}
