/*
 * Shows read-history news items in a RecyclerView: one small-image overview row per ReadNews
 * entry, plus a placeholder row after the last entry once the list holds more than four. Binding
 * fills the title and time, then chooses between a static image, an auto-playing animated image,
 * or a static image under a player icon. Each bound news row is handed to the item animator. Every
 * news row gets a click listener built from this adapter and its holder. notifyNewsClicked then
 * reports the tagged ReadNews and its position to the caller's listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.GreenDAO.ReadNews;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.viewholder.PlaceViewHolder;
import cc.calraria.ct.activity.widget.RecyclerViewItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HistoryReadNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private OnHistoryReadNewsItemClickListener listener = null;
    private RecyclerViewItemAnimator animator = null;

    /**
     * The list passed to the constructor is stored as is, not copied. setReadNewses therefore
     * clears and refills that same caller-supplied list, which must be mutable.
     */
    private List<ReadNews> readNewses = null;

    public HistoryReadNewsListAdapter(Context ctx, List<ReadNews> readNews, OnHistoryReadNewsItemClickListener listener, RecyclerView recyclerView) {

        this.inflater = LayoutInflater.from(ctx);
        this.listener = listener;
        this.readNewses = readNews;

        // The animator is tied to the given RecyclerView, configured with start position 5, and
        // called for every bound news row.
        this.animator = new RecyclerViewItemAnimator(recyclerView).setStartPosition(5);

    }

    public void setReadNewses(List<ReadNews> readNewses) {
        this.readNewses.clear();
        this.readNewses.addAll(readNewses);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size is one past the last entry; it exists only when
        // getItemCount added the placeholder. For example, with 6 entries, position 6 gets type 0
        // and positions 0 to 5 get type 1.
        if (position == readNewses.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 0 gets the placeholder layout with no click handling. Every other type becomes a
        // clickable news row.
        switch (viewType) {
            case 0:
                holder = new PlaceViewHolder(inflater.inflate(R.layout.item_list_place_holder, parent, false));
                break;
            default:
                final SmallImageOverviewViewHolder smallImageOverviewViewHolder = new SmallImageOverviewViewHolder(inflater.inflate(R.layout.item_news_small_image_overview, parent, false));
                smallImageOverviewViewHolder.itemView.setOnClickListener(new HistoryReadNewsSmallImageOverviewClickListener(this, smallImageOverviewViewHolder));
                holder = smallImageOverviewViewHolder;

                break;
        }

        return holder;
    }

    /**
     * Reads the ReadNews that onBindViewHolder stored as the row's tag, so it matches the latest
     * bind. getAdapterPosition gives the row's current position, which is RecyclerView.NO_POSITION
     * while the row is being removed.
     */
    final void notifyNewsClicked(SmallImageOverviewViewHolder holder) {
        this.listener.onNewsItemClicked((ReadNews) holder.itemView.getTag(), holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders skip all of this, so get(position) below is only reached for
        // positions inside the list.
        if (holder instanceof SmallImageOverviewViewHolder) {
            SmallImageOverviewViewHolder newHolder = (SmallImageOverviewViewHolder) holder;
            ReadNews readNews = readNewses.get(position);
            newHolder.itemView.setTag(readNews);

            newHolder.mTitleTextView.setText(readNews.getNewsTitle());
            newHolder.mCreatedTimeTextView.setText(readNews.getCreatedString());

            if (!TextUtils.isEmpty(readNews.getNewsImgUrl())) {
                newHolder.mRelativeLayout.setVisibility(View.VISIBLE);

                // News type "1" shows the image without the player icon. Any other type shows the
                // icon over a static image.
                if (readNews.getNewsType().equals("1")) {
                    newHolder.mPlayerIconImageView.setVisibility(View.GONE);

                    // Image type "gif" gets a controller with auto-play enabled so the animation
                    // starts by itself. Other types are loaded by URI only.
                    if (!readNews.getNewsImgType().equals("gif")) {
                        newHolder.mImgSimpleDraweeView.setImageURI(readNews.getNewsImgUrl());

                    } else {
                        DraweeController controller = Fresco
                                .newDraweeControllerBuilder()
                                .setUri(Uri.parse(readNews.getNewsImgUrl()))
                                .setAutoPlayAnimations(true)
                                .build();

                        newHolder.mImgSimpleDraweeView.setController(controller);

                    }

                } else {
                    newHolder.mPlayerIconImageView.setVisibility(View.VISIBLE);
                    newHolder.mImgSimpleDraweeView.setImageURI(readNews.getNewsImgUrl());

                }

            } else {
                // Without an image URL, the whole image container is hidden, player icon included.
                newHolder.mRelativeLayout.setVisibility(View.GONE);

            }

            this.animator.onBindViewHolder(holder, position);

        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not even a placeholder. For example, 4 entries give
        // 4 rows, while 5 entries give 6 rows, the last one being the placeholder.
        if (readNewses.isEmpty()) {
            return 0;

        }

        // Lists longer than four items get a trailing placeholder row
        return readNewses.size() > 4 ? (readNewses.size() + 1) : readNewses.size();

    }

    public interface OnHistoryReadNewsItemClickListener {
        void onNewsItemClicked(ReadNews readNews, int position);
    }

    public static class SmallImageOverviewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mImgSimpleDraweeView)
        SimpleDraweeView mImgSimpleDraweeView;
        @BindView(R.id.mPlayerIconImageView)
        ImageView mPlayerIconImageView;
        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.mCreatedTimeTextView)
        TextView mCreatedTimeTextView;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;


        private SmallImageOverviewViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);

        }

    }


}
