/*
 * RecyclerView adapter for a list of CollectEntity records, shown as swipeable rows with a title,
 * a creation time and an optional image. Once there are more than four entities, the row count
 * adds one placeholder row after the last entity, and getItemViewType, onCreateViewHolder and
 * removeItem all rely on that rule. Each row stores its entity as the tag of its content layout,
 * so a click can hand the entity and the adapter position to the listener. The list is the
 * caller's own ArrayList, held by reference.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.CollectEntity;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class FavoriteNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater = null;
    private OnFavoriteNewsListItemClickListener listener = null;
    private RecyclerViewItemAnimator animator = null;
    private ArrayList<CollectEntity> entities = null;

    public FavoriteNewsListAdapter(Context context, ArrayList<CollectEntity> entities, OnFavoriteNewsListItemClickListener listener, RecyclerView recyclerView) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.entities = entities;
        // The animator works on the same RecyclerView, and onBindViewHolder passes it each news
        // row.
        this.animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);
    }

    public void removeItem(int position) {
        this.entities.remove(position);
        this.notifyItemRemoved(position);
        // Example: 5 entities show 6 rows. Removing one leaves 4, which drops the placeholder as
        // well, so its old index 4 is also reported as removed. With 6 or more entities the
        // placeholder only shifts up.
        if (this.entities.size() == 4) {
            // The trailing placeholder row is gone as well
            this.notifyItemRemoved(this.entities.size());
        }
        // This rebinds rows from the removed position onward. The count passed is the full list
        // size, which covers every row after that position.
        this.notifyItemRangeChanged(position, this.entities.size());
    }

    /**
     * A position equal to the entity count only occurs when getItemCount added the placeholder,
     * which means there are more than four entities.
     */
    @Override
    public int getItemViewType(int closeFavoriteNews) {
        // 0: trailing placeholder row, 1: news item
        return (closeFavoriteNews == this.entities.size()) ? 0 : 1;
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
                SmallImgSwipeViewHolder holder = new SmallImgSwipeViewHolder(this.inflater.inflate(R.layout.adapter_item_smallimg_swipe, parent, false));
                // The tag is read when the click happens, so the listener gets the entity that was
                // bound last, not the one present when the holder was created.
                holder.mContentLinearLayout.setOnClickListener(v -> notifyItemClicked(holder));

                vh = holder;
                break;
            }
        }

        return vh;
    }

    final void notifyItemClicked(SmallImgSwipeViewHolder holder) {
        // The listener comes from the constructor and is called without a null check.
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row has no current
        // position.
        this.listener.onFavoriteNewsListClicked((CollectEntity) holder.mContentLinearLayout.getTag(), holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are not bound, so get(position) never reads the index one past the
        // list end.
        if (holder instanceof SmallImgSwipeViewHolder) {
            SmallImgSwipeViewHolder swipeViewHolder = (SmallImgSwipeViewHolder) holder;
            CollectEntity entity = this.entities.get(position);
            swipeViewHolder.mContentLinearLayout.setTag(entity);
            swipeViewHolder.mTitleTextView.setText(entity.getNewsTitle());
            swipeViewHolder.mCreatedTimeTextView.setText(entity.getCreatedString());

            if (!TextUtils.isEmpty(entity.getNewsImgUrl())) {
                swipeViewHolder.mImgRelativeLayout.setVisibility(View.VISIBLE);
                // Type "1" hides the player icon and uses an auto-playing controller for "gif"
                // images. Any other type shows the player icon over a static image.
                if (entity.getNewsType().equals("1")) {
                    swipeViewHolder.mPlayerIconImageView.setVisibility(View.GONE);

                    if (!entity.getNewsImgType().equals("gif")) {
                        swipeViewHolder.mImgSimpleDraweeView.setImageURI(entity.getNewsImgUrl());
                    } else {
                        // With autoplay enabled the animation starts once it has loaded, which a
                        // plain setImageURI does not do.
                        DraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.parse(entity.getNewsImgUrl()))
                                .setAutoPlayAnimations(true)
                                .build();
                        swipeViewHolder.mImgSimpleDraweeView.setController(controller);
                    }
                } else {
                    swipeViewHolder.mPlayerIconImageView.setVisibility(View.VISIBLE);
                    swipeViewHolder.mImgSimpleDraweeView.setImageURI(entity.getNewsImgUrl());
                }
            } else {
                // Visibility is set in both branches because a recycled holder keeps whatever
                // state its previous row left behind.
                swipeViewHolder.mImgRelativeLayout.setVisibility(View.GONE);
            }

            this.animator.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 entities give 0 rows, 4 give 4, and 5 give 6 with the placeholder at index 5.
        int count = 0;

        // Lists longer than four items get an extra placeholder row at the end
        if (!this.entities.isEmpty()) {
            if (this.entities.size() > 4) {
                count = this.entities.size() + 1;
            } else {
                count = this.entities.size();
            }
        }

        return count;
    }

    public class SmallImgSwipeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_news_swipe_root)
        public RelativeLayout mMainRelativeLayout = null;

        @BindView(R.id.history_news_delete)
        public TextView mDeleteTextView = null;

        @BindView(R.id.history_news_small_img_root)
        public LinearLayout mContentLinearLayout = null;

        @BindView(R.id.history_news_small_img_img)
        SimpleDraweeView mImgSimpleDraweeView = null;

        @BindView(R.id.history_news_small_img_player_icon)
        ImageView mPlayerIconImageView = null;

        @BindView(R.id.history_news_small_img_title)
        TextView mTitleTextView = null;

        @BindView(R.id.history_news_small_img_created_time)
        TextView mCreatedTimeTextView = null;

        @BindView(R.id.history_news_small_img_relative_layout)
        RelativeLayout mImgRelativeLayout = null;

        public SmallImgSwipeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFavoriteNewsListItemClickListener {
        void onFavoriteNewsListClicked(CollectEntity entity, int position);
    }
}
